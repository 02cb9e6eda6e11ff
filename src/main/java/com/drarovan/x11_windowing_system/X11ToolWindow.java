/*
 * Tool window for the X11 backend. Every setting passes straight to ToolWindow, and
 * createNativeWindow hands this window to the X11Display to create its native counterpart. The
 * frame id is kept in index.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.TopLevelWindowHandle;

import unnamed.RenderingEngine;
import unnamed.ScrollDeltaType;
import unnamed.ToolWindow;
import unnamed.WindowCallback;

public class X11ToolWindow extends ToolWindow {

    public X11ToolWindow(TopLevelWindowHandle parent, long windowId, RenderingEngine renderingEngine, boolean scaledPointerInputEvents,
            ScrollDeltaType scrollDeltaType, double xscrollScaleFactor, double yscrollScaleFactor, double minWidth, double minHeight, double maxWidth, double maxHeight, WindowCallback behavior, int frameId) {
        super(parent, windowId, renderingEngine, scaledPointerInputEvents, scrollDeltaType, xscrollScaleFactor, yscrollScaleFactor, minWidth, minHeight, maxWidth, maxHeight, behavior);
        index = frameId;
    }

    @Override
    protected void createNativeWindow() {
        X11Display displayImpl = (X11Display) getDisplay();
        displayImpl.createToolWindow(this);
    }

    /**
     * Copy of the frameId constructor argument, read within this package.
     */
    final int index;

}
