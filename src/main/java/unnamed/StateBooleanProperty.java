package unnamed;

/** A boolean property that holds its value itself (a UI-state entry's), starting at its default. */
public class StateBooleanProperty extends BooleanProperty {
    private final BoolValue value;

    public StateBooleanProperty(String name, boolean defaultValue) {
        super(name, 0, null, defaultValue, 0);
        value = new BoolValue(defaultValue);
    }

    public BoolValue getValue() {
        return value;
    }
}
