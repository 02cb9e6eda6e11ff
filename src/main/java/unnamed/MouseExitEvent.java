/*
 * Adds no data to MouseEvent: the constructor forwards every argument unchanged, so only the
 * event's class sets it apart from other pointer events.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class MouseExitEvent extends MouseEvent {
    public MouseExitEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers,
            final double x, final double y, final double rootX, final double rootY, final double screenX,
            final double screenY) {
        super(window, time, pointerKind, primaryPointer, modifiers, x, y, rootX, rootY, screenX, screenY);
    }
}
