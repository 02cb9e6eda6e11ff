/*
 * Keeps a map from touch id to path id for one window. grab records a touch; its later updates and
 * its release are posted to the display, to be dispatched on the window as grabbed on that path.
 * Other input goes through dispatch to the display's own routing.
 */
package com.drarovan.x11_windowing_system;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.windowing_system.InputDispatcher;
import com.drarovan.windowing_system.InputSource;

import unnamed.InputEvent;
import unnamed.TouchEvent;
import unnamed.TouchReleasedEvent;
import unnamed.TouchUpdatedEvent;

// Touches whose press the window's listener accepted are grabbed: their updates and release go to the listener on
// the grabbed path, released from any other handling.
class X11InputDispatcher implements InputDispatcher {
    private final X11TopLevelWindowHandle window;
    /**
     * Read and written only under this object's lock: grab and consume are synchronized.
     */
    private final Map<Integer, Integer> grabs = new HashMap<>();

    X11InputDispatcher(final X11TopLevelWindowHandle window) {
        this.window = window;
    }

    synchronized void grab(final int touchId, final int pathId) {
        grabs.put(touchId, pathId);
    }

    @Override
    public boolean consumeTouchUpdate(final TouchUpdatedEvent event) {
        return consume(event, false);
    }

    @Override
    public boolean consumeTouchRelease(final TouchReleasedEvent event) {
        return consume(event, true);
    }

    private synchronized boolean consume(final TouchEvent event, final boolean end) {
        // A release removes the grab, so that touch's events are no longer consumed; an update
        // only reads it. Example: after grab(3, 7), every update of touch 3 goes to path 7, and so
        // does its release, which also ends the grab.
        final Integer pathId = end ? grabs.remove(event.getId()) : grabs.get(event.getId());
        if (pathId == null) {
            return false;
        }
        window.display.post(() -> window.dispatchInputEvent(window.display, event, true, pathId));
        return true;
    }

    @Override
    public void dispatch(final InputSource inputSource, final InputEvent event, final int pathId) {
        window.display.dispatchInput(inputSource, event, window);
    }
}
