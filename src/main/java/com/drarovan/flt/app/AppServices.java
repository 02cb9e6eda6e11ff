package com.drarovan.flt.app;

// The program's services; for now whether the program is the active one (its main window has the focus, as the
// main window reports).
public class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private volatile boolean active;

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }
}
