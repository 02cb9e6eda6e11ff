/*
 * Window event that also carries a WindowState from the windowing library; it is stored as given
 * and returned by getState.
 */
package unnamed;

import com.drarovan.windowing_system.WindowHandle;
import com.drarovan.windowing_system.WindowState;

public class WindowStateChangedEvent extends WindowEvent {
    private final WindowState state;

    public WindowStateChangedEvent(final WindowHandle window, final WindowState state) {
        super(window);
        this.state = state;
    }

    public WindowState getState() {
        return state;
    }
}
