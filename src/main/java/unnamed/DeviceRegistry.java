package unnamed;

import java.util.List;

// The devices of a document, by group.
public interface DeviceRegistry {
    List<DeviceGroup> getDeviceGroups();
}
