package unnamed;

// An observable value that may also be set.
public interface SettableValue extends ObservableValue {
    boolean isSettable();

    void setValue(Object value);
}
