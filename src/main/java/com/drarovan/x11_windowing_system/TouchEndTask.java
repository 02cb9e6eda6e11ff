package com.drarovan.x11_windowing_system;

// Posted when the last touch of a window ends: the pointer grab its first touch took is given up.
class TouchEndTask implements Runnable {
    private final X11TopLevelWindowHandle handle;

    TouchEndTask(final X11TopLevelWindowHandle handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        // Clears whichever grab the display holds, whoever took it.
        handle.display.releasePointerGrab();
    }
}
