/*
 * A Runnable that, when run, wraps each path string in a File, keeping their order, and hands the
 * list to the display as a new DragSession.
 */
package com.drarovan.x11_windowing_system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DragSession;

// Starts the drag session of files dragged in from another X client.
class ExternalDragTask implements Runnable {
    private final X11Display display;
    private final String[] files;
    private final X11TopLevelWindowHandle window;

    ExternalDragTask(final X11Display display, final String[] files, final X11TopLevelWindowHandle window) {
        this.display = display;
        this.files = files;
        this.window = window;
    }

    @Override
    public void run() {
        final List<File> list = new ArrayList<>();
        // An empty array gives a session over an empty list; a null array makes this loop throw
        // NullPointerException.
        for (final String file : files) {
            list.add(new File(file));
        }
        display.setDragSession(new DragSession(list));
    }
}
