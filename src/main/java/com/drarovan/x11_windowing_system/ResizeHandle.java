package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.CursorShape;

// A region of a titled window that moves or resizes it through the window manager when the selection button is
// pressed on it; a handle that moves the window starts on the first drag, so that a click stays a click.
abstract class ResizeHandle {
    void start(final X11TitledWindowHandle window, final int button, final int screenX, final int screenY) {
        startDrag(window, button, screenX, screenY);
    }

    boolean startsOnDrag() {
        return movesWindow();
    }

    public abstract void startDrag(X11TitledWindowHandle window, int button, int screenX, int screenY);

    public abstract CursorShape getCursor(X11Display display);

    public boolean movesWindow() {
        return false;
    }
}
