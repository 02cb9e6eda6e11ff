package unnamed;

// A device's modulations listed by their destinations.
public class DeviceDetails extends SettingsWidget {
    public static DeviceDetails create(DeviceHandle handle) {
        DeviceDetails details = new DeviceDetails();
        details.setTitle(String.valueOf(handle));
        return details;
    }
}
