package unnamed;

import java.util.List;

// The list of a component's properties, shown under them.
public class PropertyListModel extends ContentNode {
    private final List properties;

    public PropertyListModel(List properties) {
        this.properties = properties;
    }
}
