package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.TopLevelWindowHandle;

// A window that belongs to a parent window and opens at the size given (a tool window's minimum size, a popup's
// preferred size); the windowing system makes its native window in createNativeWindow().
public abstract class ToolWindow {
    private final TopLevelWindowHandle parent;
    private final double initialWidth;
    private final double initialHeight;
    private TitledWindowHandle handle;

    protected ToolWindow(final TopLevelWindowHandle parent, final long windowId, final RenderingEngine renderingEngine,
            final boolean scaledPointerInputEvents, final ScrollDeltaType scrollDeltaType, final double xscrollScaleFactor,
            final double yscrollScaleFactor, final double minWidth, final double minHeight, final double maxWidth,
            final double maxHeight, final WindowCallback behavior) {
        this.parent = parent;
        this.initialWidth = minWidth;
        this.initialHeight = minHeight;
    }

    protected abstract void createNativeWindow();

    // Makes the native window on first use and shows it.
    public void show() {
        if (handle == null) {
            createNativeWindow();
        }
        handle.setVisible(true);
    }

    public void dispose() {
        if (handle != null) {
            handle.dispose();
            handle = null;
        }
    }

    public Display getDisplay() {
        return parent.getDisplay();
    }

    public TopLevelWindowHandle getParent() {
        return parent;
    }

    public double getInitialWidth() {
        return initialWidth;
    }

    public double getInitialHeight() {
        return initialHeight;
    }

    public TitledWindowHandle getHandle() {
        return handle;
    }

    public void setHandle(final TitledWindowHandle handle) {
        this.handle = handle;
    }
}
