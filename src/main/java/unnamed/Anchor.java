package unnamed;

/** Where a widget's text sits in its height. */
public enum Anchor {
    TOP,
    MIDDLE,
    BOTTOM
}
