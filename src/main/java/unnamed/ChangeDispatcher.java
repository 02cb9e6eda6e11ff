package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one property of one object; tells each of them of a change.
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

    public void fireValueChanged(Object source, Object value, Object oldValue) {
        ValueChangeEvent event = new ValueChangeEvent(source, value, oldValue);
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void fireValueChanged(Object source, boolean value, boolean oldValue) {
        fireValueChanged(source, Boolean.valueOf(value), Boolean.valueOf(oldValue));
    }

    public void fireValueChanged(Object source, int value, int oldValue) {
        fireValueChanged(source, Integer.valueOf(value), Integer.valueOf(oldValue));
    }

    public void fireValueChanged(Object source, float value, float oldValue) {
        fireValueChanged(source, Float.valueOf(value), Float.valueOf(oldValue));
    }

    public void fireValueChanged(Object source, double value, double oldValue) {
        fireValueChanged(source, Double.valueOf(value), Double.valueOf(oldValue));
    }
}
