package unnamed;

// How a button of the zone editor is sized: the defaults of its style.
public enum Dimensions {
    DEFAULTS;

    public static Dimensions defaults() {
        return DEFAULTS;
    }
}
