/*
 * A Runnable that carries a file dialog and the files chosen in it, and when run passes that list
 * to the dialog's filesChosen.
 */
package com.drarovan.x11_windowing_system;

import java.io.File;
import java.util.List;

class X11FileDialogResult implements Runnable {
    private final X11FileDialog dialog;
    private final List<File> files;

    X11FileDialogResult(final X11FileDialog dialog, final List<File> files) {
        this.dialog = dialog;
        this.files = files;
    }

    @Override
    public void run() {
        dialog.filesChosen(files);
    }
}
