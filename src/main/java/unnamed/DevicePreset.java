package unnamed;

import java.util.List;
import java.util.UUID;

// A preset of a device: the id of the device it is for, its parameter data and a snapshot of the device's state.
public class DevicePreset extends PresetBase implements LoadablePreset {
    private UUID deviceId;
    private String presetData;
    private List<Object> snapshot;

    public DevicePreset(final String name, final PresetSource source) {
        super(name, source);
    }

    @Override
    public UUID getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final UUID deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getPresetData() {
        return presetData;
    }

    public void setPresetData(final String presetData) {
        this.presetData = presetData;
    }

    public List<Object> getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(final List<Object> snapshot) {
        this.snapshot = snapshot;
    }
}
