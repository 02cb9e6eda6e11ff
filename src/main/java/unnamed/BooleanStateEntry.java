/*
 * Wraps a StateBooleanProperty built from the same key and default. The static create method is
 * the public entry point, since the constructor is protected.
 */
package unnamed;

/** A boolean entry of a window's UI state. */
public class BooleanStateEntry extends UiStateEntry {
    /**
     * Built once in the constructor and never replaced, so each call to getProperty returns the
     * same object.
     */
    private final StateBooleanProperty property;

    protected BooleanStateEntry(String key, boolean defaultValue) {
        super(key);
        property = new StateBooleanProperty(key, defaultValue);
    }

    public static BooleanStateEntry create(String key, boolean defaultValue) {
        return new BooleanStateEntry(key, defaultValue);
    }

    public StateBooleanProperty getProperty() {
        return property;
    }
}
