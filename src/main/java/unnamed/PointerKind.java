package unnamed;

// The kind of device behind a pointer event, by the code the event pump reports (0 for the core mouse).
public enum PointerKind {
    MOUSE,
    PEN,
    TOUCH,
    NONE;

    public static PointerKind of(final int code) {
        return code >= 0 && code < NONE.ordinal() ? values()[code] : NONE;
    }
}
