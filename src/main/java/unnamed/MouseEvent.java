package unnamed;

import com.drarovan.windowing_system.WindowHandle;

// An input event at a pointer position: in the window, on the root window and on the display's screen area.
public class MouseEvent extends InputEvent {
    private final double x;
    private final double y;
    private final double rootX;
    private final double rootY;
    private final double screenX;
    private final double screenY;

    public MouseEvent(final WindowHandle window, final long time, final PointerKind pointerKind, final boolean primaryPointer,
            final Modifiers modifiers, final double x, final double y, final double rootX, final double rootY, final double screenX,
            final double screenY) {
        super(window, time, pointerKind, primaryPointer, modifiers);
        this.x = x;
        this.y = y;
        this.rootX = rootX;
        this.rootY = rootY;
        this.screenX = screenX;
        this.screenY = screenY;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getRootX() {
        return rootX;
    }

    public double getRootY() {
        return rootY;
    }

    public double getScreenX() {
        return screenX;
    }

    public double getScreenY() {
        return screenY;
    }
}
