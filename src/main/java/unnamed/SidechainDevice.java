package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

// A device that takes a second signal, from the track its side-chain input is set to.
public class SidechainDevice implements Device {

    public TargetSlot getSidechainInput() {
        return sidechainInput;
    }

    @Override
    public DeviceStatus getStatus() {
        return DeviceStatus.OK;
    }

    private final TargetSlot sidechainInput = new TargetSlot();
}
