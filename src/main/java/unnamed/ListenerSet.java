package unnamed;

/**
 * The listeners of one list property of one object; tells each of them of elements added or removed.
 */
public class ListenerSet extends ChangeDispatcher {
    public void addListener(Object list, ChangeListener listener) {
        addListener(listener);
    }

    public void removeListener(Object list, ChangeListener listener) {
        removeListener(listener);
    }

    public void fireAdded(Object list, int index, int count) {
        fire(new ListChangeEvent(list, index, count, true));
    }

    public void fireRemoved(Object list, int index, int count) {
        fire(new ListChangeEvent(list, index, count, false));
    }
}
