package unnamed;

// Makes the sections of a device's inspector.
public class SectionFactory {
    // The section showing a built-in device's info.
    public static FloatParamHost createInfo(DeviceInfo info) {
        return Label.create(info.toString());
    }
}
