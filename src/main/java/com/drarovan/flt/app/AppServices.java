package com.drarovan.flt.app;

import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.Notifier;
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

    private final com.drarovan.ramona.core.MainExecutor mainExecutor = new com.drarovan.ramona.core.MainExecutor();

    // The program's main thread, which the documents are changed on.
    public com.drarovan.ramona.core.MainExecutor getMainExecutor() {
        return mainExecutor;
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

    // Tells the user of an error: its text key and arguments (the program has no text bundle yet, so a text is its
    // key), as a notification and on standard error. The owner is the part of the program the error comes from.
    public void showError(Object owner, String key, Object[] arguments) {
        final String text = key.trim() + (arguments.length == 0 ? "" : ": " + String.join(", ", java.util.Arrays.stream(arguments).map(String::valueOf).toArray(String[]::new)));
        System.err.println("error: " + text);
        Notifier.show(text, 5);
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
