package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

// What a module device is: the id of its kind (com.drarovan.flt.packaging.core.DeviceIds).
public class DeviceIdentity {
    private final UUID id;

    public DeviceIdentity(final UUID id) {
        this.id = id;
    }

    public UUID id() {
        return id;
    }
}
