/*
 * Named number entry of UI state whose value lives in a NumberProperty named by the same key and
 * starting at the default.
 */
package unnamed;

/** A number entry of a window's UI state. */
public class NumberStateEntry extends UiStateEntry {
    private final NumberProperty property;

    protected NumberStateEntry(String key, double defaultValue) {
        super(key);
        property = new NumberProperty(key, defaultValue);
    }

    /**
     * Public factory for the protected constructor; every call builds a fresh entry.
     */
    public static NumberStateEntry create(String key, double defaultValue) {
        return new NumberStateEntry(key, defaultValue);
    }

    public NumberProperty getProperty() {
        return property;
    }
}
