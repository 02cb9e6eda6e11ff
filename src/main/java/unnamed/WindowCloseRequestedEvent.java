/*
 * Window event that carries only the handle of the window asked to close.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowCloseRequestedEvent extends WindowEvent {
    public WindowCloseRequestedEvent(final WindowHandle window) {
        super(window);
    }
}
