/*
 * A Runnable that, when run, tells its file dialog that it was cancelled.
 */
package com.drarovan.x11_windowing_system;

import java.io.File;
import java.util.List;

class X11FileDialogCancelled implements Runnable {
    private final X11FileDialog dialog;

    X11FileDialogCancelled(final X11FileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.cancelled();
    }
}
