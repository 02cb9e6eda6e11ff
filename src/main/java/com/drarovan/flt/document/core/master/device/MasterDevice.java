package com.drarovan.flt.document.core.master.device;

import unnamed.AudioDeviceBase;
import unnamed.MixStrip;

// The device at the top of a device chain, which owns the chain's mix strip.
public class MasterDevice extends AudioDeviceBase {

    public MasterDevice(final MixStrip mixStrip) {
        this.mixStrip = mixStrip;
        initBase();
        setupDefaults();
        setDeviceName("Master");
        initialize();
    }

    public MixStrip getMixStrip() {
        return mixStrip;
    }

    @Override
    protected void createPorts() {
        createOutput(unnamed.PortFactory.createOutput(getChannelCount()));
    }

    private final MixStrip mixStrip;
}
