package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

// A device that comes with the program: its version and flags, and the info its inspector shows (null: none).
public class BuiltinDevice extends Device {
    private final String version;
    private final int flags;

    public BuiltinDevice(String name, String version, boolean voices) {
        super(name, "Drarovan", voices);
        this.version = version;
        this.flags = 0;
    }

    public String getVersion() {
        return version;
    }

    public int getFlags() {
        return flags;
    }

    public DeviceInfo getInfo() {
        return null;
    }
}
