package unnamed;

import java.util.UUID;

// A preset a device loads: the id of the device it is for and its data.
public interface LoadablePreset {
    UUID getDeviceId();

    String getPresetData();
}
