package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one property of one object; tells each of them of a change ({@link ListenerSet} for a list property).
 */
public class ChangeDispatcher {
    private final List<ChangeListener> listeners = new ArrayList<>();

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void fireValueChanged(Object source, Object value, Object oldValue) {
        fire(new ValueChangeEvent(source, value, oldValue));
    }

    /** Tells each listener of the event; a listener added or removed meanwhile counts from the next event. */
    protected void fire(Object event) {
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
