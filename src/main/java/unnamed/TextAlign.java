package unnamed;

/** Where a text lies in its label. */
public enum TextAlign {
    LEFT, CENTER, RIGHT
}
