package unnamed;

/** Where a widget's text sits in its height. */
public enum Anchor {
    TOP,
    MIDDLE,
    BOTTOM;

    /** Where in the free height the text goes: 0 top, 0.5 middle, 1 bottom. */
    public float factor() {
        return ordinal() / 2.0f;
    }
}
