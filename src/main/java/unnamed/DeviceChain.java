package unnamed;

import java.util.ArrayList;
import java.util.List;

// A chain of devices in a mixer channel; its menu adds devices to it.
public class DeviceChain implements DeviceGroup {

    public List<Object> getElements() {
        return elements;
    }

    @Override
    public List<Object> getDevices() {
        return elements;
    }

    public void add(final Object device) {
        elements.add(device);
    }

    private final List<Object> elements = new ArrayList<>();
}
