/*
 * Adds no state or behaviour to TouchEvent: each constructor argument is passed through unchanged,
 * so only its type tells it apart from a TouchEvent.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.windowing_system.WindowHandle;

public class TouchUpdatedEvent extends TouchEvent {
    public TouchUpdatedEvent(final WindowHandle window, final long time, final PointerSource source, final PointerKind pointerKind,
            final boolean primaryPointer, final Modifiers modifiers, final double x, final double y, final double rootX,
            final double rootY, final double dx, final double dy, final int id, final DoubleRectangle area) {
        super(window, time, source, pointerKind, primaryPointer, modifiers, x, y, rootX, rootY, dx, dy, id, area);
    }
}
