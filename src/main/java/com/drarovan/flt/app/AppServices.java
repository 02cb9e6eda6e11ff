package com.drarovan.flt.app;

// The program's services; for now whether the program is the active one (its window has the focus).
// No window system reports the focus yet, so it never is.
public class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return false;
    }
}
