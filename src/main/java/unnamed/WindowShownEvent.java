/*
 * Window event that carries only the handle of the window that was shown.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowShownEvent extends WindowEvent {
    public WindowShownEvent(final WindowHandle window) {
        super(window);
    }
}
