package com.drarovan.flt.app;

import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.RenameOperation;

// The program's services: whether the program is the active one (its main window has the focus, as the main
// window reports), the pending renames of files, and the modal dialog open, if any.
public class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    /** The cursor shown while something is moved. */
    public static final CursorShape MOVE_CURSOR = StandardCursorShape.MOVE;

    private volatile boolean active;
    private final Map<File, RenameOperation> renames = new HashMap<>();
    private Object openDialog;

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public static AppServices getServices() {
        return getInstance();
    }

    public boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    /** The pending rename of the given file: the same one until it is applied. */
    public synchronized RenameOperation renamerFor(final File file) {
        return renames.computeIfAbsent(file, f -> new RenameOperation(f, () -> {
            synchronized (this) {
                renames.remove(f);
            }
        }));
    }

    /** Whether a dialog may be opened over the given one (null: over the main window): no modal dialog is open. */
    public synchronized boolean checkOpen(final Object over) {
        return openDialog == null || openDialog == over;
    }

    public synchronized Object getOpenDialog() {
        return openDialog;
    }

    public synchronized void dialogOpened(final Object dialog) {
        openDialog = dialog;
    }

    public synchronized void dialogClosed(final Object dialog) {
        if (openDialog == dialog) {
            openDialog = null;
        }
    }
}
