/*
 * Adds a scroll amount to MouseEvent: the pointer data go to the superclass unchanged, and
 * getDelta returns delta exactly as the caller passed it, with whatever sign and scale the caller
 * chose.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.windowing_system.WindowHandle;

public class MouseWheelEvent extends MouseEvent {
    private final double delta;

    public MouseWheelEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers,
            final double x, final double y, final double rootX, final double rootY, final double screenX,
            final double screenY, final double delta, final WheelUnit unit, final Orientation orientation) {
        super(window, time, pointerKind, primaryPointer, modifiers, x, y, rootX, rootY, screenX, screenY);
        this.delta = delta;
    }

    public double getDelta() {
        return delta;
    }
}
