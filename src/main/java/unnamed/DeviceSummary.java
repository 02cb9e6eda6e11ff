package unnamed;

// A device's modulations listed by their sources.
public class DeviceSummary extends SettingsWidget {
    public static DeviceSummary create(DeviceHandle handle) {
        DeviceSummary summary = new DeviceSummary();
        summary.setTitle(String.valueOf(handle));
        return summary;
    }
}
