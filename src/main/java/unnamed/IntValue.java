package unnamed;

/** An int that can be read, set and listened to. */
public class IntValue extends ListenedValue {
    private int value;

    public IntValue(final int value) {
        this.value = value;
    }

    /** This value as the observable source of a binding. */
    public ObservableValue value() {
        return this;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(final int value) {
        final int old = this.value;
        if (value != old) {
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }
}
