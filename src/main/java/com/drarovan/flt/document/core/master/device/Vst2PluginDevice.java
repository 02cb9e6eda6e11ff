/*
 * Plug-in device for the VST2 format: passes name, vendor and architecture to PluginDevice and
 * reports "vst2" as its format name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceArchitecture;
import unnamed.PluginDevice;

// A VST2 plug-in in a device chain.
public class Vst2PluginDevice extends PluginDevice {
    public Vst2PluginDevice(String name, String vendor, DeviceArchitecture architecture) {
        super(name, vendor, architecture);
    }

    @Override
    public String getFormatName() {
        return "vst2";
    }
}
