package unnamed;

/** A UI-description node of a device's chain: the device (none: no chain is shown) and the track its chain is of. */
public class DeviceChainSource extends ValueNodeSource {
    private final ChainDevice device;

    public DeviceChainSource(ChainDevice device, ValueSource track) {
        super(track);
        this.device = device;
    }

    @Override
    public int getTypeId() {
        return 4730;
    }

    public ChainDevice getDevice() {
        return device;
    }
}
