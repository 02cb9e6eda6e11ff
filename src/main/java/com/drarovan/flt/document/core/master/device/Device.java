package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceStatus;

// A device of a device chain.
public interface Device {
    DeviceStatus getStatus();
}
