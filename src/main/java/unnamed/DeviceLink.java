package unnamed;

/** What a header leads to when clicked: the device it names. */
public class DeviceLink {
    private final DeviceInfo device;

    public DeviceLink(DeviceInfo device) {
        this.device = device;
    }

    public DeviceInfo getDevice() {
        return device;
    }
}
