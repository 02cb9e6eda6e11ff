/*
 * A key release event that adds no state and passes every argument unchanged to the key event
 * constructor, so it differs from a press only by type.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class KeyReleasedEvent extends KeyEvent {
    public KeyReleasedEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers, final int keyCode,
            final KeyCode key, final KeyCode unicodeKey) {
        super(window, time, pointerKind, primaryPointer, modifiers, keyCode, key, unicodeKey);
    }
}
