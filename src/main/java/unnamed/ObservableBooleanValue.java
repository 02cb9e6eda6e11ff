package unnamed;

// A boolean value that can be observed and may be set.
public interface ObservableBooleanValue extends SettableValue, BooleanValue {
    void setBoolValue(boolean value);
}
