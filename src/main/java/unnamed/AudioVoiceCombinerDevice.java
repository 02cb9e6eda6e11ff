/*
 * Audio device with an audio input, a gate input and an output. create() runs init (base setup,
 * then defaults) and then initialize (which sets the display name), and asserts that the resulting
 * state is valid. The gate is a real mono input only while gating is enabled; otherwise it is a
 * constant port. Ports are rebuilt whenever the enabled state changes.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;

public class AudioVoiceCombinerDevice extends AudioDeviceBase implements DeviceListener {

    public static AudioVoiceCombinerDevice create() {
        AudioVoiceCombinerDevice result = new AudioVoiceCombinerDevice();
        result.init();
        result.initialize();

        assert Asserts2.isValid(result.getState());

        return result;
    }


    protected AudioVoiceCombinerDevice() {
    }

    protected final void init() {
        super.initBase();
        this.setupDefaults();
    }

    @Override
    public void initialize() {
        super.initialize();
        setDeviceName("Audio Voice Combiner");
    }

    @Override
    protected void createPorts() {
        // The audio input and the output both take getChannelCount(), so their widths match.
        onlyPort(PortFactory.createAudioIn("Audio", getChannelCount()));
        onlyPort(isGateEnabled() ? PortFactory.createAudioIn("Gate", ChannelMode.MONO) : ConstantPortFactory.createAudioIn("Gate"));
        createOutput(PortFactory.createOutput(getChannelCount()));
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        refreshPorts();
    }



    @Override
    public void onAttach(DocumentState docState) {
        super.onAttach(docState);

        // Looks for an enclosing master device. Routing is copied only when that device exists and
        // has a mix strip; otherwise attaching leaves routing unchanged.
        MasterDevice masterDevice = (MasterDevice) getParentDevice(MasterDevice.class);
        MixStrip mixStrip = masterDevice != null ? masterDevice.getMixStrip() : null;

        if (mixStrip != null) {
            this.updateRouting(mixStrip.getRouting());
        }
    }
}
