package com.drarovan.flt.app;

// The program's services; for now whether the program is the active one (its main window has the focus, as the
// main window reports).
public class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private volatile boolean active;

    public static AppServices getInstance() {
        return INSTANCE;
    }

    private final com.drarovan.ramona.core.MainExecutor mainExecutor = new com.drarovan.ramona.core.MainExecutor();

    // The program's main thread, which the documents are changed on.
    public com.drarovan.ramona.core.MainExecutor getMainExecutor() {
        return mainExecutor;
    }

    public boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    // Tells the user of an error: its text key and arguments (the program has no text bundle yet, so a text is its
    // key), on standard error. The owner is the part of the program the error comes from.
    public void showError(Object owner, String key, Object[] arguments) {
        System.err.println("error: " + key.trim() + (arguments.length == 0 ? "" : ": " + String.join(", ", java.util.Arrays.stream(arguments).map(String::valueOf).toArray(String[]::new))));
    }
}
