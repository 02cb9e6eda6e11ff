/*
 * Window event that carries only the handle of the window that was activated.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowActivatedEvent extends WindowEvent {
    public WindowActivatedEvent(final WindowHandle window) {
        super(window);
    }
}
