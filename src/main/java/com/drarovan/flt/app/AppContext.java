package com.drarovan.flt.app;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.flt.prefs.TelemetryPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;

import unnamed.AbstractSetting;
import unnamed.SettingsDomain;

// The program's context for its views: the preferences and the program's state. The preference types are
// set up in the settings registry of the type library (Main.registerSettings); a type that is not registered
// anywhere yet when the context is made (a view made without Main) is set up in a domain of the context's own.
public class AppContext {
    private static AppContext instance;

    private final PreferencesState preferences = new PreferencesState();
    private final AppState state = new AppState();
    private final com.drarovan.flt.widget.theme.Theme theme = com.drarovan.flt.widget.theme.Theme.DEFAULT;

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    private AppContext() {
        SettingsDomain domain = null;
        for (AbstractSetting type : new AbstractSetting[] {NotificationPreferences.INSTANCE, BehaviourPreferences.INSTANCE,
            TelemetryPreferences.INSTANCE, TemplatePreferences.INSTANCE}) {
            if (type.getSettingsDomain() == null) {
                if (domain == null) {
                    domain = new SettingsDomain();
                }
                domain.getRegistry().setUp(type);
            }
        }
    }

    public PreferencesState getPreferences() {
        return preferences;
    }

    public AppState getState() {
        return state;
    }

    /** The theme the program's views are painted with. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return theme;
    }
}
