/*
 * Window event that also carries the x and y values given at construction; the getters return them
 * unchanged.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowMovedEvent extends WindowEvent {
    private final int x;
    private final int y;

    public WindowMovedEvent(final WindowHandle window, final int x, final int y) {
        super(window);
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
