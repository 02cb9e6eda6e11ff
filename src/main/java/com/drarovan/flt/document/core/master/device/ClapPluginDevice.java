/*
 * Reports its format as clap; the constructor hands name, vendor and architecture to the base
 * unchanged.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceArchitecture;
import unnamed.PluginDevice;

// A CLAP plug-in in a device chain.
public class ClapPluginDevice extends PluginDevice {
    public ClapPluginDevice(String name, String vendor, DeviceArchitecture architecture) {
        super(name, vendor, architecture);
    }

    @Override
    public String getFormatName() {
        return "clap";
    }
}
