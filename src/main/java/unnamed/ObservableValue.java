package unnamed;

// A value that can be read and, if it is observable, listened to: its listeners hear each change
// (a ValueChangeEvent with the new and the old value).
public interface ObservableValue {
    Object getValue();

    boolean isObservable();

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
