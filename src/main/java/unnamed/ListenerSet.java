package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one list property of one object; tells each of them of elements added or removed.
 */
public class ListenerSet {
    private final List<ChangeListener> listeners = new ArrayList<>();

    public void addListener(Object list, ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Object list, ChangeListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void fireAdded(Object list, int index, int count) {
        fire(new ListChangeEvent(list, index, count, true));
    }

    public void fireRemoved(Object list, int index, int count) {
        fire(new ListChangeEvent(list, index, count, false));
    }

    private void fire(ListChangeEvent event) {
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
