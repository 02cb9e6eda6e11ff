/*
 * Plug-in device for the VST3 format: passes name, vendor and architecture to PluginDevice and
 * reports "vst3" as its format name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceArchitecture;
import unnamed.PluginDevice;

// A VST3 plug-in in a device chain.
public class Vst3PluginDevice extends PluginDevice {
    public Vst3PluginDevice(String name, String vendor, DeviceArchitecture architecture) {
        super(name, vendor, architecture);
    }

    @Override
    public String getFormatName() {
        return "vst3";
    }
}
