/*
 * Popup window for the X11 backend. Every setting passes straight to PopupWindow, and
 * createNativeWindow hands this window to the X11Display to create its native counterpart. The
 * frame id is kept in index.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.TopLevelWindowHandle;

import unnamed.PopupWindow;
import unnamed.RenderingEngine;
import unnamed.ScrollDeltaType;
import unnamed.WindowCallback;

class X11PopupWindow extends PopupWindow {

    public X11PopupWindow(TopLevelWindowHandle parent, long windowId, RenderingEngine renderingEngine, boolean scaledPointerInputEvents,
            ScrollDeltaType scrollDeltaType, double xscrollScaleFactor, double yscrollScaleFactor, double preferredWidth, double preferredHeight,
            double maxWidth, double maxHeight, WindowCallback behavior, int frameId) {
        super(parent, windowId, renderingEngine, scaledPointerInputEvents, scrollDeltaType,
                xscrollScaleFactor, yscrollScaleFactor, preferredWidth, preferredHeight, maxWidth, maxHeight, behavior);
        index = frameId;
    }

    @Override
    protected void createNativeWindow() {
        X11Display displayImpl = (X11Display) getDisplay();
        displayImpl.createPopupWindow(this);
    }

    /**
     * Copy of the frameId constructor argument, read within this package.
     */
    final int index;
}
