package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceChain;

// What a device graph has beside its devices: the selection of the document it is in.
public class GraphInfo {
    private final DeviceChain chain;

    GraphInfo(final DeviceChain chain) {
        this.chain = chain;
    }

    public DeviceSelection selection() {
        return new DeviceSelection(chain);
    }
}
