package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

// A plug-in in a device chain: its name and vendor, its format (CLAP, VST2, VST3) and the architecture it is built
// for, whether it takes MPE, and what the plug-in host (stubs/plugin-host) reports of it once loaded: whether it runs,
// and its latency in samples.
public abstract class PluginDevice extends Device implements PresetOwner {
    private final DeviceArchitecture architecture;
    private final int channels = 2;
    private final BooleanParam mpe = new BooleanParam(this, "mpe", false);
    private final ParamRef background = new ParamRef(this, "latency", 0, 1 << 16, 0);
    private final BooleanParam running = new BooleanParam(this, "running", false);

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

    // The number of audio channels the plug-in's controls are laid out for.
    public int getWidth() {
        return channels;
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

    // Whether the plug-in host runs the plug-in.
    public ObservableValue getActiveState() {
        return running;
    }

    // A plug-in the plug-in host does not run (not loaded, or refused) is missing on this machine.
    @Override
    public DeviceStatus getStatus() {
        return running.getBoolValue() ? DeviceStatus.OK : DeviceStatus.PLUGIN_MISSING;
    }

    /** Has the plug-in host load the plug-in: it runs, with the latency the host reports, or it does not. */
    public void load() {
        try {
            Process host = new ProcessBuilder(ApplicationPaths.getInstance().getPluginHostExecutable().getPath(),
                getFormatName(), architecture.name().toLowerCase(java.util.Locale.ROOT), getPluginName()).start();
            String[] answer = new String(host.getInputStream().readAllBytes()).trim().split(" ");
            boolean loaded = host.waitFor() == 0 && answer[0].equals("running");
            background.set(loaded ? Double.parseDouble(answer[1]) : 0);
            running.setBoolValue(loaded);
        } catch (java.io.IOException | InterruptedException | RuntimeException e) {
            System.err.println("plug-in " + getPluginName() + " not loaded: " + e);
            running.setBoolValue(false);
        }
    }
}
