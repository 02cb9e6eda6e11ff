package unnamed;

// The keyboard modifiers and pressed buttons of an event, as the X state mask holds them.
public final class Modifiers {
    public static final int SHIFT = 1;
    public static final int ALT = 8;

    public static final Modifiers NONE = new Modifiers(0);

    private final int mask;

    private Modifiers(final int mask) {
        this.mask = mask;
    }

    public static Modifiers of(final int mask) {
        return mask == 0 ? NONE : new Modifiers(mask);
    }

    // The state bit of X button 1-5 (Button1Mask = 1 << 8); other buttons have none.
    public static int maskOf(final int button) {
        return button >= 1 && button <= 5 ? 1 << (7 + button) : 0;
    }

    public boolean contains(final ButtonKind button) {
        return (mask & maskOf(button.getCode())) != 0;
    }

    public boolean isDown(final int modifier) {
        return (mask & modifier) != 0;
    }

    public boolean isShiftDown() {
        return isDown(SHIFT);
    }

    public boolean isAltDown() {
        return isDown(ALT);
    }
}
