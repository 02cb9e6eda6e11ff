/*
 * Forwards window, time, pointer kind, primary flag, modifiers and pointer coordinates to
 * MouseEvent unchanged and keeps the button itself, so getButton returns exactly the ButtonKind
 * the creator passed in.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class MouseButtonReleasedEvent extends MouseEvent {
    private final ButtonKind button;

    public MouseButtonReleasedEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers, final ButtonKind button,
            final double x, final double y, final double rootX, final double rootY, final double screenX,
            final double screenY, final int clickCount) {
        super(window, time, pointerKind, primaryPointer, modifiers, x, y, rootX, rootY, screenX, screenY);
        this.button = button;
    }

    public ButtonKind getButton() {
        return button;
    }
}
