package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

// The program's texts by key ("inspector.fade-in.label"), from the resource bundle "strings" on the class path.
// A missing text is null when it is optional, and the key itself when it is required (so it shows up in the UI).
public class EventScheduler {
    private static final String BUNDLE = "strings";
    private static ResourceBundle bundle;
    private static boolean loaded;

    public static String getString(String key) {
        return getString(key, true);
    }

    public static String getString(String key, boolean required) {
        ResourceBundle strings = getBundle();
        if (strings != null && strings.containsKey(key)) {
            return strings.getString(key);
        }
        return required ? key : null;
    }

    public static String getText(String key) {
        return getString(key, true);
    }

    public static String translate(String key) {
        return getString(key, true);
    }

    private static synchronized ResourceBundle getBundle() {
        if (!loaded) {
            loaded = true;
            try {
                bundle = ResourceBundle.getBundle(BUNDLE);
            } catch (MissingResourceException e) {
                bundle = null;
            }
        }
        return bundle;
    }

    private static final EventScheduler INSTANCE = new EventScheduler();
    private final StyleRepository styles = new StyleRepository();

    public static EventScheduler instance() {
        return INSTANCE;
    }

    /** The fonts and colours the views' texts are given. */
    public StyleRepository getStyleRepository() {
        return styles;
    }
}
