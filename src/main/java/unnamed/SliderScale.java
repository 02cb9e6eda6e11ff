package unnamed;

/** How a slider's position maps to its value: the position raised to an exponent (1 is linear). */
public class SliderScale {
    private final double exponent;

    public SliderScale(double exponent) {
        this.exponent = exponent;
    }

    public static SliderScale linear() {
        return new SliderScale(1.0);
    }
}
