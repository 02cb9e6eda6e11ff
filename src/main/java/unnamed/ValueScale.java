package unnamed;

// The scales under the name the zone editor uses.
public final class ValueScale {
    public static final ScaleType LINEAR = ScaleType.LINEAR;
    public static final ScaleType DECIBEL = ScaleType.DECIBEL;
    public static final ScaleType PITCH_RELATIVE = ScaleType.PITCH_RELATIVE;

    private ValueScale() {
    }
}
