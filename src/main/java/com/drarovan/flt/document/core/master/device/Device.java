package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceHandle;
import unnamed.DeviceInfo;
import unnamed.DocumentItem;
import unnamed.DeviceSpec;
import unnamed.DeviceStatus;
import unnamed.FloatDocument;
import unnamed.HelpTarget;
import unnamed.InspectorState;
import unnamed.SwitchParam;
import unnamed.VoiceSlot;

// A device of the document, in a device chain: its name and vendor, its active and enabled switches and, for a
// device that plays voices, its voice slot. A device is its own handle and description.
public abstract class Device extends DocumentItem implements DeviceHandle, DeviceSpec, HelpTarget, DeviceInfo {
    private final String name;
    private final String vendor;
    private final SwitchParam active = new SwitchParam(this, "active");
    private final SwitchParam enabled = new SwitchParam(this, "enabled");
    private final VoiceSlot voice;
    private final InspectorState inspectorState = new InspectorState();

    protected Device(String name, String vendor, boolean voices) {
        this.name = name;
        this.vendor = vendor;
        this.voice = voices ? new VoiceSlot(this) : null;
    }

    public String getName() {
        return name;
    }

    public String getVendor() {
        return vendor;
    }

    // Whether the device can run (the program's own devices always can).
    public DeviceStatus getStatus() {
        return DeviceStatus.OK;
    }

    public SwitchParam getActive() {
        return active;
    }

    public SwitchParam getEnabled() {
        return enabled;
    }

    @Override
    public DeviceSpec getSpec() {
        return this;
    }

    @Override
    public VoiceSlot getVoice() {
        return voice;
    }

    @Override
    public InspectorState getInspectorState() {
        return inspectorState;
    }

    @Override
    public String toString() {
        return name;
    }
}
