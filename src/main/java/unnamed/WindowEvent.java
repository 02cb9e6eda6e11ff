/*
 * Base window event that holds the handle of the window it concerns; each event subclass passes
 * that handle up through its constructor.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowEvent {
    private final WindowHandle window;

    public WindowEvent(final WindowHandle window) {
        this.window = window;
    }

    public WindowHandle getWindow() {
        return window;
    }
}
