package unnamed;

/** represents a time grid resolution */
public enum TimeResolution {
    SECTION,

    MEASURE,
    SUBMEASURE,
    BEAT,
    TICK,

    REMAINDER;
}
