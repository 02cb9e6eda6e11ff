package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The devices of a track or of a device layer, in order. Adding or removing one is recorded with the document's
// change tracker and told to the document's listeners.
public class DeviceChain extends DocumentItem implements DeviceGroup {
    private final List<Device> devices = new ArrayList<>();

    @Override
    public List<Device> getDevices() {
        return Collections.unmodifiableList(devices);
    }

    public List<Device> getElements() {
        return getDevices();
    }

    public void add(Device device) {
        add(devices.size(), device);
    }

    public void add(int index, Device device) {
        notifyChildAdding("devices", this, device, index);
        devices.add(index, device);
        device.setParent("devices", this);
        if (device instanceof PluginDevice) {
            ((PluginDevice) device).load();
        }
        FloatDocument.changed(this);
    }

    public void remove(Device device) {
        if (devices.contains(device)) {
            notifyChildRemoving("devices", this, device, devices.indexOf(device), true);
            devices.remove(device);
            device.setParent(null, null);
            FloatDocument.changed(this);
        }
    }
}
