package unnamed;

import java.util.ArrayList;
import java.util.List;

// The device handles a panel is made for (the selected layers).
public class HandleSelection extends ArrayList<DeviceHandle> {
    public HandleSelection(List<DeviceHandle> handles) {
        super(handles);
    }

    public boolean hasMultiple() {
        return size() > 1;
    }
}
