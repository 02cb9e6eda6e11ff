package com.drarovan.flt.document.core.master.device;

// What a device graph holds.
public interface DeviceElement {
}
