package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.ChannelRouting;
import com.drarovan.flt.document.core.master.device.Device;

// The base of the engine's audio devices: a named device in a device chain (under its parent device) with its
// audio ports, made by createPorts and made again when what they depend on changes, a gate that can be enabled,
// and the routing it takes when it is attached to a document.
public abstract class AudioDeviceBase extends Device {

    protected AudioDeviceBase() {
        super(null, "Drarovan", false);
    }


    protected final void initBase() {
        inputs.clear();
        outputs.clear();
        deviceName = getClass().getSimpleName();
    }

    // Stereo, the gate disabled.
    protected final void setupDefaults() {
        channelMode = ChannelMode.STEREO;
        gateEnabled = false;
    }

    public void initialize() {
        refreshPorts();
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String getName() {
        return deviceName;
    }

    public void setDeviceName(final String name) {
        this.deviceName = name;
    }

    protected abstract void createPorts();

    // Adds an input port.
    protected void onlyPort(final Port port) {
        inputs.add(port);
    }

    protected void createOutput(final Port port) {
        outputs.add(port);
    }

    public List<Port> getInputs() {
        return Collections.unmodifiableList(inputs);
    }

    public List<Port> getOutputs() {
        return Collections.unmodifiableList(outputs);
    }

    public ChannelMode getChannelCount() {
        return channelMode;
    }

    public boolean isGateEnabled() {
        return gateEnabled;
    }

    public void setGateEnabled(final boolean enabled) {
        if (enabled != gateEnabled) {
            onEnabledChanged(enabled);
        }
    }

    // The gate was enabled or disabled.
    protected void onEnabledChanged(final boolean enabled) {
        gateEnabled = enabled;
    }

    protected void refreshPorts() {
        inputs.clear();
        outputs.clear();
        createPorts();
    }

    public void setParentDevice(final AudioDeviceBase parent) {
        this.parent = parent;
    }

    // The nearest device above this one that is of the given class (null: none).
    public AudioDeviceBase getParentDevice(final Class<?> type) {
        for (AudioDeviceBase device = parent; device != null; device = device.parent) {
            if (type.isInstance(device)) {
                return device;
            }
        }
        return null;
    }

    public void onAttach(final DocumentState docState) {
        this.documentState = docState;
    }

    public void updateRouting(final ChannelRouting routing) {
        this.routing = routing;
    }

    public ChannelRouting getRouting() {
        return routing;
    }

    // The device's invariant failure (null: none): a device has a name and an output.
    public Throwable getState() {
        if (deviceName == null || outputs.isEmpty()) {
            return new com.drarovan.ramona.core.InvariantFailedException(deviceName + " has no name or no output");
        }
        return null;
    }

    private final List<Port> inputs = new ArrayList<>();
    private final List<Port> outputs = new ArrayList<>();
    private String deviceName;
    private ChannelMode channelMode = ChannelMode.STEREO;
    private boolean gateEnabled;
    private AudioDeviceBase parent;
    private DocumentState documentState;
    private ChannelRouting routing;
}
