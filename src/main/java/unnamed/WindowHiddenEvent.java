/*
 * Window event that carries only the handle of the window that was hidden.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;

public class WindowHiddenEvent extends WindowEvent {
    public WindowHiddenEvent(final WindowHandle window) {
        super(window);
    }
}
