/*
 * A key press event that also records whether the press came from auto-repeat; every other
 * argument goes unchanged, in the same order, to the key event constructor.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class KeyPressedEvent extends KeyEvent {
    private final boolean autoRepeat;

    public KeyPressedEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers, final int keyCode,
            final KeyCode key, final KeyCode unicodeKey, final boolean autoRepeat) {
        super(window, time, pointerKind, primaryPointer, modifiers, keyCode, key, unicodeKey);
        this.autoRepeat = autoRepeat;
    }

    public boolean isAutoRepeat() {
        return autoRepeat;
    }
}
