package com.drarovan.flt.app;

// The program's context for its views: the preferences and the program's state. The preference types are
// set up in the settings registry of the type library (Main.registerSettings).
public class AppContext {
    private static AppContext instance;

    private final PreferencesState preferences = new PreferencesState();
    private final AppState state = new AppState();
    private final com.drarovan.flt.widget.theme.Theme theme = com.drarovan.flt.widget.theme.Theme.DEFAULT;
    private final unnamed.Skin skin = new unnamed.Skin();

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public PreferencesState getPreferences() {
        return preferences;
    }

    public AppState getState() {
        return state;
    }

    /** The looks the program's widgets can be given. */
    public unnamed.Skin getSkin() {
        return skin;
    }

    /** The theme the program's views are painted with. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return theme;
    }
}
