package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.IntegerParam;

import java.util.List;

// A device layer in a device chain: a chain of its own devices, with the number of voices it stacks (1: off)
// and whether it is shown.
public class LayerDevice extends BuiltinDevice implements LayerHandle, DeviceLayerState {
    private final DeviceChain chain = new DeviceChain();
    private final IntegerParam stack = new IntegerParam(this, "layer_voices", 1, VoiceSlot.MAX_VOICES, 1);
    private final BooleanParam shown = new BooleanParam(this, "shown", true);

    public LayerDevice(String name) {
        super(name, "1.0", true);
        chain.setParent("chain", this);
    }

    public DeviceChain getChain() {
        return chain;
    }

    public IntegerParam getParam() {
        return stack;
    }

    public BooleanParam getState() {
        return shown;
    }

    @Override
    public List<DeviceHandle> getSelection() {
        return List.of(this);
    }

    @Override
    public List<Device> getDevices() {
        return chain.getDevices();
    }
}
