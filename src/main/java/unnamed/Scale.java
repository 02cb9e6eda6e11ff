package unnamed;

/** The scale a value is shown on: as it is, or a linear gain in decibels. */
public enum Scale {
    LINEAR,
    DECIBEL;

    /** The value as shown on this scale. */
    public double toDisplay(double value) {
        switch (this) {
            case DECIBEL:
                return 20.0 * Math.log10(value);
            default:
                return value;
        }
    }

    /** The value of a number shown on this scale. */
    public double fromDisplay(double shown) {
        return this == DECIBEL ? Math.pow(10, shown / 20.0) : shown;
    }
}
