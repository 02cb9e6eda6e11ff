package unnamed;

import java.util.List;

// Devices kept together (a device chain).
public interface DeviceGroup {
    List<? extends com.drarovan.flt.document.core.master.device.Device> getDevices();
}
