package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.SysexMessage;

// The program's MIDI outputs, over javax.sound.midi: one output port per device that takes MIDI messages.
// A port's output is the Receiver of its device, opened when the port is first used and closed with it.
public class MidiHub {
    private final List<MidiDevice> devices;
    private final List<MidiOutputPort> outputs = new ArrayList<>();
    private final Map<Integer, Receiver> receivers = new HashMap<>();

    public MidiHub(final List<MidiDevice> devices) {
        this.devices = devices;
        for (int i = 0; i < devices.size(); i++) {
            outputs.add(new MidiOutputPort(this, devices.get(i).getDeviceInfo().getName(), i));
        }
    }

    // The hub over the MIDI devices the system has that take messages (sequencers left out).
    public static MidiHub system() {
        final List<MidiDevice> devices = new ArrayList<>();
        for (final MidiDevice.Info info : MidiSystem.getMidiDeviceInfo()) {
            try {
                final MidiDevice device = MidiSystem.getMidiDevice(info);
                if (device.getMaxReceivers() != 0 && !(device instanceof Sequencer)) {
                    devices.add(device);
                }
            }
            catch (MidiUnavailableException e) {
                MidiDebug.LOG.error("MIDI device not available: " + info.getName(), e);
            }
        }
        return new MidiHub(devices);
    }

    public List<MidiOutputPort> getOutputPorts() {
        return outputs;
    }

    synchronized boolean isOpen(final int portId) {
        return receivers.containsKey(portId);
    }

    synchronized void openOutput(final int portId) throws IOException {
        final MidiDevice device = devices.get(portId);
        try {
            device.open();
            receivers.put(portId, device.getReceiver());
        }
        catch (MidiUnavailableException e) {
            throw new IOException("MIDI output not available: " + device.getDeviceInfo().getName(), e);
        }
    }

    synchronized void closeOutput(final int portId) throws IOException {
        final Receiver receiver = receivers.remove(portId);
        if (receiver != null) {
            receiver.close();
            devices.get(portId).close();
        }
    }

    // Sends a short message packed as status | data1 << 8 | data2 << 16.
    synchronized void sendShortMessage(final int portId, final int message) throws IOException {
        try {
            receiver(portId).send(new ShortMessage(message & 0xFF, message >> 8 & 0xFF, message >> 16 & 0xFF), -1);
        }
        catch (InvalidMidiDataException e) {
            throw new InvalidMidiMessageException(e.getMessage());
        }
    }

    // Sends the first length bytes of sysexData (F0 ... F7) as one system-exclusive message.
    synchronized void sendSysex(final int portId, final byte[] sysexData, final int length) throws IOException {
        try {
            receiver(portId).send(new SysexMessage(sysexData, length), -1);
        }
        catch (InvalidMidiDataException e) {
            throw new InvalidMidiMessageException(e.getMessage());
        }
    }

    private Receiver receiver(final int portId) throws IOException {
        final Receiver receiver = receivers.get(portId);
        if (receiver == null) {
            throw new IOException("MIDI output " + portId + " is not open");
        }
        return receiver;
    }
}
