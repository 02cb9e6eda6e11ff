package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

import java.util.List;

// A track of the document: its name and the chain of devices its notes go through.
public class Track extends DocumentItem implements TrackValue {
    private final String name;
    private final DeviceChain chain = new DeviceChain();

    public Track(String name) {
        this.name = name;
        chain.setParent("chain", this);
    }

    public String getName() {
        return name;
    }

    public DeviceChain getChain() {
        return chain;
    }

    // The names of the devices in its chain, in order.
    @Override
    public List<String> getModuleNames() {
        return chain.getDevices().stream().map(Device::getName).toList();
    }
}
