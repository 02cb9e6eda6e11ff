package unnamed;

// Whether a device can run: its plug-in may be missing on this machine.
public enum DeviceStatus {
    OK, PLUGIN_MISSING
}
