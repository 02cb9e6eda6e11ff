package unnamed;

import java.util.ArrayList;
import java.util.List;

// A list whose listeners hear each item added (the event's value is the list).
public class ObservableList extends ChangeDispatcher implements ObservableCollection {
    private final List items = new ArrayList();

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    public void add(Object item) {
        items.add(item);
        fireValueChanged(this, this, null);
    }
}
