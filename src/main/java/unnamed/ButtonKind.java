package unnamed;

// The pointer buttons by their X button number; the wheel (4-7) is no button here.
public enum ButtonKind {
    SELECTION(1),
    MIDDLE(2),
    CONTEXT(3),
    BACK(8),
    FORWARD(9);

    private final int code;

    ButtonKind(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ButtonKind of(final int code) {
        for (final ButtonKind kind : values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        return null;
    }
}
