package unnamed;

// A value that never changes: there is nothing to listen to.
public class ConstantValue implements ObservableValue {
    private final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public void addListener(ChangeListener listener) {
    }

    @Override
    public void removeListener(ChangeListener listener) {
    }
}
