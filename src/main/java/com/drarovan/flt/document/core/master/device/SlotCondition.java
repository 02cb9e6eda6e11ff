package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

import com.drarovan.ramona.core.ModelOwner;

// Which devices a module slot belongs to: the devices of one kind, or (no kind) none in particular.
public class SlotCondition {
    private final UUID deviceId;

    public SlotCondition(final UUID deviceId) {
        this.deviceId = deviceId;
    }

    public boolean accepts(final ModelOwner owner) {
        return deviceId != null && owner instanceof MasterDevice && deviceId.equals(((MasterDevice) owner).info().id());
    }
}
