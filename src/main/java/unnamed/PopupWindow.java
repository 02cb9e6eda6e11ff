/*
 * An abstract subclass of ToolWindow that adds no state or methods of its own. Its one constructor
 * hands every argument unchanged to ToolWindow.
 */
package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

// A tool window that opens at its preferred size.
public abstract class PopupWindow extends ToolWindow {
    /**
     * Subclasses must call this. The preferred and maximum sizes, scroll scale factors and
     * callback go straight to the base, with no check here.
     */
    protected PopupWindow(final TopLevelWindowHandle parent, final long windowId, final RenderingEngine renderingEngine,
            final boolean scaledPointerInputEvents, final ScrollDeltaType scrollDeltaType, final double xscrollScaleFactor,
            final double yscrollScaleFactor, final double preferredWidth, final double preferredHeight, final double maxWidth,
            final double maxHeight, final WindowCallback behavior) {
        super(parent, windowId, renderingEngine, scaledPointerInputEvents, scrollDeltaType, xscrollScaleFactor,
            yscrollScaleFactor, preferredWidth, preferredHeight, maxWidth, maxHeight, behavior);
    }
}
