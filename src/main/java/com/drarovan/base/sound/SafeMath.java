package com.drarovan.base.sound;

/**
 * Arithmetic that gives no infinity or NaN: a division by zero gives 0, and so does a product that is not finite.
 */
public class SafeMath {
    public static double divide(double dividend, double divisor) {
        return divisor == 0.0 ? 0.0 : finite(dividend / divisor);
    }

    public static double multiply(double a, double b) {
        return finite(a * b);
    }

    private static double finite(double value) {
        return Double.isFinite(value) ? value : 0.0;
    }
}
