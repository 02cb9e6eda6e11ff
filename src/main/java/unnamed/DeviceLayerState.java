package unnamed;

import java.util.List;

// What a device layer panel shows: the selected layers (their handles), the name and switches of the selection,
// and the devices of the layer.
public interface DeviceLayerState {
    String getName();

    SwitchParam getActive();

    SwitchParam getEnabled();

    List<DeviceHandle> getSelection();

    List<? extends DeviceHandle> getDevices();
}
