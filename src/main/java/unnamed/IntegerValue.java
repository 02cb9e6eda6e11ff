package unnamed;

// An int value that can be read, observed (its listeners hear a ValueChangeEvent per change) and may be set.
public interface IntegerValue {
    int getIntegerValue();

    void setIntegerValue(int value);

    boolean isSettable();

    boolean isObservable();

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
