/*
 * Window event that also carries the width and height passed to its constructor; both are stored
 * as given and the getters return them unchanged.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowResizedEvent extends WindowEvent {
    private final int width;
    private final int height;

    public WindowResizedEvent(final WindowHandle window, final int width, final int height) {
        super(window);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
