package unnamed;

// How a switch is drawn: flat, without a frame.
public enum ButtonLook {
    FLAT;

    public static ButtonLook flat() {
        return FLAT;
    }
}
