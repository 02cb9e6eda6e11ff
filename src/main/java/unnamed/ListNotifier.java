package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ListView;

// The listeners of the items of one list node; tells each of them of items inserted or removed.
public class ListNotifier {
    private final List<ItemListener> listeners = new ArrayList<>();

    public void addListener(ListView list, ItemListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ListView list, ItemListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void fireInserted(ListView list, int index, int count) {
        for (ItemListener listener : new ArrayList<>(listeners)) {
            listener.itemsInserted(list, index, count);
        }
    }

    public void fireRemoved(ListView list, int index, int count) {
        for (ItemListener listener : new ArrayList<>(listeners)) {
            listener.itemsRemoved(list, index, count);
        }
    }
}
