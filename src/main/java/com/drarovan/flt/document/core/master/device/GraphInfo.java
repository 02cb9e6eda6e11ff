package com.drarovan.flt.document.core.master.device;

// What a device graph keeps beside its devices: its selection.
public class GraphInfo {
    private final DeviceSelection selection = new DeviceSelection();

    public DeviceSelection selection() {
        return selection;
    }
}
