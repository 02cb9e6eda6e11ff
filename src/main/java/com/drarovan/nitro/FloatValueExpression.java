package com.drarovan.nitro;

// A float constant in an expression.
public class FloatValueExpression {
    private final double value;

    public FloatValueExpression(final double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
