/*
 * Passes window, time, pointer kind, primary-pointer flag and modifiers up to InputEvent and keeps
 * x and y itself for getX and getY. The release, exit and wheel events here extend it and hand
 * their position through this constructor.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

// An input event at a pointer position in the window.
public class MouseEvent extends InputEvent {
    private final double x;
    private final double y;

    public MouseEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers, final double x, final double y, final double rootX, final double rootY, final double screenX,
            final double screenY) {
        super(window, time, pointerKind, primaryPointer, modifiers);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
