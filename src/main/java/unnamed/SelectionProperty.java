/*
 * An int index that tells its listeners when it actually changes.
 */
package unnamed;

// The index of the choice a selector shows selected; its listeners hear each change.
public class SelectionProperty extends ChangeDispatcher implements SettableValue {
    private int value;

    public SelectionProperty(int value) {
        this.value = value;
    }

    public void setValue(int value) {
        int old = this.value;
        this.value = value;
        // Setting the value it already holds fires nothing, so listeners hear only real changes.
        if (old != value) {
            fireValueChanged(this, value, old);
        }
    }

    @Override
    public void setValue(Object value) {
        // Any Number is accepted and truncated by intValue, e.g. 2.7 sets 2; a non-Number throws
        // ClassCastException.
        setValue(((Number) value).intValue());
    }

    @Override
    public Object getValue() {
        // Returned boxed as an Integer.
        return value;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return true;
    }
}
