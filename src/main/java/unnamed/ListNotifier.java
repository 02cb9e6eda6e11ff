package unnamed;

// The listeners of the items of one list node (a ListenerSet that names the adding "inserting").
public class ListNotifier extends ListenerSet {
    public void fireInserted(Object list, int index, int count) {
        fireAdded(list, index, count);
    }
}
