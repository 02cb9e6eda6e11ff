/*
 * Checks MIDI output through a hub of devices. Ports are opened by acquiring handles and closed
 * when the last handle is released, and short messages are packed into three bytes. System
 * exclusive messages are checked and cut at their end byte. A routed note output turns a clip's
 * notes into note on and note off messages as time windows are played, and a last case uses the
 * system hub.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.Transmitter;

import org.junit.jupiter.api.Test;

class MidiOutputPortTest {
    // A MIDI device whose receiver keeps what it is sent.
    static class TestDevice implements MidiDevice {
        final List<MidiMessage> received = new ArrayList<>();
        boolean open;

        /**
         * MidiDevice.Info has a protected constructor, hence the anonymous subclass.
         */
        public Info getDeviceInfo() { return new Info("test output", "test", "", "1") {}; }
        public void open() { open = true; }
        public void close() { open = false; }
        public boolean isOpen() { return open; }
        /**
         * In javax.sound.midi, -1 here means time stamps are not supported, and for receivers it
         * means no limit; zero transmitters means none.
         */
        public long getMicrosecondPosition() { return -1; }
        public int getMaxReceivers() { return -1; }
        public int getMaxTransmitters() { return 0; }
        /**
         * Returns a fresh receiver on each call, all appending to the same list.
         */
        public Receiver getReceiver() {
            return new Receiver() {
                public void send(MidiMessage message, long timeStamp) { received.add(message); }
                public void close() {}
            };
        }
        public List<Receiver> getReceivers() { return List.of(); }
        public Transmitter getTransmitter() { return null; }
        public List<Transmitter> getTransmitters() { return List.of(); }
    }

    /**
     * The port counts handles. Two acquires open the device, the first release keeps it open, and
     * the second closes it, after which a note off is dropped. Bytes after F7 in the sysex are not
     * sent.
     */
    @Test
    void aShortMessageIsPackedAndReceivedWhileThePortIsAcquired() throws Exception {
        TestDevice device = new TestDevice();
        MidiOutputPort port = new MidiHub(List.of(device)).getOutputPorts().get(0);
        MidiOutputHandle first = port.acquire();
        MidiOutputHandle second = port.acquire();
        assertTrue(device.isOpen());
        port.sendShortMessage(0x91, 60, 100);
        assertArrayEquals(new byte[] {(byte) 0x91, 60, 100}, device.received.get(0).getMessage());
        port.sendSysex(new byte[] {(byte) 0xF0, 0x7E, 0x01, (byte) 0xF7, 0x55});
        assertArrayEquals(new byte[] {(byte) 0xF0, 0x7E, 0x01, (byte) 0xF7}, device.received.get(1).getMessage());
        port.release(first);
        assertTrue(device.isOpen());
        port.release(second);
        assertFalse(device.isOpen());
        port.sendShortMessage(0x80, 60, 0);
        assertEquals(2, device.received.size());
    }

    /**
     * Four forms are refused: F0 alone, a message not starting with F0, one without F7, and one
     * with a data byte of 0x80 or above inside.
     */
    @Test
    void anInvalidSysexIsRefused() {
        MidiOutputPort port = new MidiHub(List.of(new TestDevice())).getOutputPorts().get(0);
        port.acquire();
        assertThrows(InvalidMidiMessageException.class, () -> port.sendSysex(new byte[] {(byte) 0xF0}));
        assertThrows(InvalidMidiMessageException.class, () -> port.sendSysex(new byte[] {0x10, (byte) 0xF7}));
        assertThrows(InvalidMidiMessageException.class, () -> port.sendSysex(new byte[] {(byte) 0xF0, 0x01, 0x02}));
        assertThrows(InvalidMidiMessageException.class, () -> port.sendSysex(new byte[] {(byte) 0xF0, (byte) 0x90, (byte) 0xF7}));
    }

    /**
     * The clip starts at 4, so a note at 0 plays at 4, and note 40 lasting 1.5 ends in window
     * 5..6. Status 91 and 81 are note on and note off on the second channel; velocity 1.0 sends
     * 127 and 0.5 sends 64. Before route nothing is sent and the device stays closed, and after
     * unroute it closes again.
     */
    @Test
    void aTrackRoutedToTheOutputSendsTheNotesOfItsClipsAsTheyArePlayed() throws Exception {
        TestDevice device = new TestDevice();
        NoteClipDocument document = new FloatDocument().getNoteClips();
        InstrumentNoteClip clip = document.addClip("Bass", InstrumentNoteClip.create(4, 4));
        clip.makeNote(1, 40, 0, 1.5, 1.0);
        clip.makeNote(1, 43, 2, 1, 0.5);
        MidiNoteOutput output = new MidiNoteOutput(document, "Bass", new MidiHub(List.of(device)), 0);
        output.play(4, 5);
        assertFalse(device.isOpen());
        output.route();
        output.play(4, 5);
        output.play(5, 6);
        output.play(6, 7);
        // a note shorter than a window ends in the next one
        clip.makeNote(1, 45, 3, 0.25, 1.0);
        output.play(7, 8);
        output.play(8, 9);
        assertEquals(6, device.received.size());
        output.unroute();
        assertFalse(device.isOpen());
        List<String> sent = device.received.stream().map(m -> Integer.toHexString(m.getStatus()) + " " + m.getMessage()[1] + " " + m.getMessage()[2]).toList();
        assertEquals(List.of("91 40 127", "81 40 0", "91 43 64", "81 43 0", "91 45 127", "81 45 0"), sent);
    }

    /**
     * Finds the JDK's software synthesizer by its port name. Acquiring and releasing a handle
     * opens and closes it around a note on and note off.
     */
    @Test
    void theJdksSoftwareSynthesizerIsAnOutputOfTheSystem() throws Exception {
        MidiOutputPort synthesizer = MidiHub.system().getOutputPorts().stream()
            .filter(port -> port.getName().equals("Gervill")).findFirst().orElseThrow();
        MidiOutputHandle handle = synthesizer.acquire();
        assertTrue(synthesizer.isOpen());
        synthesizer.sendShortMessage(0x90, 60, 100);
        synthesizer.sendShortMessage(0x80, 60, 0);
        synthesizer.release(handle);
        assertFalse(synthesizer.isOpen());
    }
}
