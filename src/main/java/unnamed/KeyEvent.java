/*
 * Extends an input event with two KeyCode values, the key and its Unicode key, which the pressed
 * and released subclasses pass in; the constructor stores both as given, with no null check.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class KeyEvent extends InputEvent {
    private final KeyCode key;
    private final KeyCode unicodeKey;

    public KeyEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers, final int keyCode,
            final KeyCode key, final KeyCode unicodeKey) {
        super(window, time, pointerKind, primaryPointer, modifiers);
        this.key = key;
        this.unicodeKey = unicodeKey;
    }

    public KeyCode getKey() {
        return key;
    }

    public KeyCode getUnicodeKey() {
        return unicodeKey;
    }
}
