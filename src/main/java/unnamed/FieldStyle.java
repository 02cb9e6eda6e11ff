package unnamed;

/** The colour a number field of a UI description is painted in. */
public enum FieldStyle {
    DEFAULT,
    IN_DISPLAY,
    WHITE
}
