/*
 * Extends a mouse event with a touch point's movement deltas and id, all set once in the
 * constructor and read through getters; the window, time, pointer kind, modifiers and coordinates
 * go to the superclass.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.windowing_system.WindowHandle;

// A touch point's event: its position, movement since the last event of the same touch, and id.
public class TouchEvent extends MouseEvent {
    /**
     * Kept exactly as the caller passes them; nothing here computes a delta from earlier events.
     */
    private final double dx;
    private final double dy;
    private final int id;

    public TouchEvent(final WindowHandle window, final long time, final PointerSource source, final PointerKind pointerKind,
            final boolean primaryPointer, final Modifiers modifiers, final double x, final double y, final double rootX,
            final double rootY, final double dx, final double dy, final int id, final DoubleRectangle area) {
        super(window, time, pointerKind, primaryPointer, modifiers, x, y, rootX, rootY, rootX, rootY);
        this.dx = dx;
        this.dy = dy;
        this.id = id;
    }

    public double getDx() {
        return dx;
    }

    public double getDy() {
        return dy;
    }

    public int getId() {
        return id;
    }
}
