package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

// A device that takes a second signal, from the track its side-chain input is set to.
public class SidechainDevice extends Device {

    public SidechainDevice(final String name) {
        super(name, "Drarovan", false);
    }


    public TargetSlot getSidechainInput() {
        return sidechainInput;
    }

    private final TargetSlot sidechainInput = new TargetSlot();
}
