package unnamed;

import com.drarovan.ramona.core.ListView;

// Listens to the items inserted into and removed from a list node (the list, the first index, the count).
public interface ItemListener {
    void itemsInserted(ListView list, int index, int count);

    void itemsRemoved(ListView list, int index, int count);
}
