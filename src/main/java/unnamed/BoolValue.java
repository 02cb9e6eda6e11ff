package unnamed;

/**
 * A boolean value that can be read, set and listened to: a check box shows one, an enabled state is one.
 * This one keeps its value itself; the values bound to a setting read and write it there.
 */
public class BoolValue implements BooleanValue {
    private boolean value;
    private final ChangeDispatcher listeners = new ChangeDispatcher();

    public BoolValue() {
    }

    public BoolValue(boolean value) {
        this.value = value;
    }

    public boolean getBoolValue() {
        return value;
    }

    /** Sets the value; the listeners hear of a change. */
    public void setBoolValue(boolean value) {
        boolean old = this.value;
        if (value != old) {
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
