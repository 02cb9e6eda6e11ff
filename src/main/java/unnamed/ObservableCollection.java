package unnamed;

// A list of items that can be read by index and listened to: its listeners hear each change.
public interface ObservableCollection {
    int size();

    Object get(int index);

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
