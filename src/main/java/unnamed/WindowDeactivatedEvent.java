/*
 * Window event that carries only the handle of the window that was deactivated.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowDeactivatedEvent extends WindowEvent {
    public WindowDeactivatedEvent(final WindowHandle window) {
        super(window);
    }
}
