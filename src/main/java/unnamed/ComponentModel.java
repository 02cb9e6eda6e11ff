package unnamed;

import java.util.List;

// What the component inspector shows: the component's items with their labels, and its values.
public interface ComponentModel {
    List getItems();

    List getLabels();

    ComponentValues getContent();
}
