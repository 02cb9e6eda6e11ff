package unnamed;

/**
 * The change of a property: its source (the property of a model), the new and the old value.
 */
public class ValueChangeEvent {
    private final Object source;
    private final Object value;
    private final Object oldValue;

    public ValueChangeEvent(Object source, Object value, Object oldValue) {
        this.source = source;
        this.value = value;
        this.oldValue = oldValue;
    }

    public Object getSource() {
        return source;
    }

    public Object getValue() {
        return value;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
