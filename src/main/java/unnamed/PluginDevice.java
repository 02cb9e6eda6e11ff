package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

// A plug-in in a device chain: its name and vendor, its format (CLAP, VST2, VST3) and the architecture it is built
// for, whether it takes MPE, and what the plug-in host (stubs/plugin-host) reports of it.
public abstract class PluginDevice extends Device implements PresetOwner {
    private final DeviceArchitecture architecture;
    private final BooleanParam mpe = new BooleanParam(this, "mpe", false);
    private final ParamRef background = new ParamRef(this, "latency", 0, 1 << 16, 0);

    protected PluginDevice(String name, String vendor, DeviceArchitecture architecture) {
        super(name, vendor, true);
        this.architecture = architecture;
    }

    public String getPluginName() {
        return getName();
    }

    public abstract String getFormatName();

    public DeviceArchitecture getArchitecture() {
        return architecture;
    }

    public int getWidth() {
        return 2;
    }

    public BooleanParam getMpe() {
        return mpe;
    }

    public ParamRef getBackground() {
        return background;
    }

    public ObservableValue getFormatInfo() {
        return mpe;
    }

    public ObservableValue getActiveState() {
        return getActive();
    }
}
