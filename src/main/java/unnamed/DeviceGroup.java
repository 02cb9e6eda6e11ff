package unnamed;

import java.util.List;

// Devices kept together (a device chain).
public interface DeviceGroup {
    List<Object> getDevices();
}
