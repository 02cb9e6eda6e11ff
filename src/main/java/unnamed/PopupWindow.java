package unnamed;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.TopLevelWindowHandle;

// A window that belongs to a parent window; the windowing system makes its native window in createNativeWindow().
public abstract class PopupWindow {
    private final TopLevelWindowHandle parent;
    private final double preferredWidth;
    private final double preferredHeight;
    private TitledWindowHandle handle;

    protected PopupWindow(final TopLevelWindowHandle parent, final long windowId, final RenderingEngine renderingEngine,
            final boolean scaledPointerInputEvents, final ScrollDeltaType scrollDeltaType, final double xscrollScaleFactor,
            final double yscrollScaleFactor, final double preferredWidth, final double preferredHeight, final double maxWidth,
            final double maxHeight, final WindowCallback behavior) {
        this.parent = parent;
        this.preferredWidth = preferredWidth;
        this.preferredHeight = preferredHeight;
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

    public double getPreferredWidth() {
        return preferredWidth;
    }

    public double getPreferredHeight() {
        return preferredHeight;
    }

    public TitledWindowHandle getHandle() {
        return handle;
    }

    public void setHandle(final TitledWindowHandle handle) {
        this.handle = handle;
    }
}
