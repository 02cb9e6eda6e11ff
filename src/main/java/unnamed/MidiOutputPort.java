/*
 * Output side of a MIDI port, shared through reference counting. acquire opens the port if needed,
 * raises openCount and hands out a MidiOutputHandle. release lowers the count and asks the base
 * class to close the port once the count reaches zero. Opening and closing go through the hub by
 * port id and log IOExceptions instead of throwing them.
 */
package unnamed;

import java.io.IOException;

class MidiOutputPort extends MidiPort {
    MidiOutputPort(MidiHub midiHub, final String name, final int index) {
        super(midiHub, name, index);
    }

    @Override
    public boolean isInput() {
        return false;
    }

    public MidiOutputHandle acquire() {
        this.ensureOpen();
        this.openCount++;
        return new MidiOutputHandle(this);
    }

    @Override
    void openPort() {
        try {
            this.hub.openOutput(this.portId);
        }
        catch (IOException e) {
            MidiDebug.LOG.error("Could not open MIDI output " + this.portId, e);
        }
    }

    @Override
    void closePort() {
        try {
            this.hub.closeOutput(this.portId);
        }
        catch (IOException e) {
            MidiDebug.LOG.error("Could not close MIDI output " + this.portId, e);
        }
    }

    /**
     * The handle passed in is not inspected, so the count stays correct only when each acquire is
     * matched by exactly one release.
     */
    public void release(final MidiOutputHandle access) {
        assert MidiDebug.checkState(this.openCount > 0);
        --this.openCount;
        if (this.openCount == 0) {
            this.closeIfUnused();
        }
    }

    @Override
    boolean isInUse() {
        return this.openCount > 0;
    }

    /**
     * The ranges are checked only when assertions are enabled. The three values are packed into
     * one int: for example, status 0x90, data1 60 and data2 100 give 0x643C90. On a closed port
     * the call returns without sending or logging.
     */
    public void sendShortMessage(final int status, final int data1, final int data2) throws IOException {
        assert MidiDebug.checkArgument(status >= 0 && status <= 255);
        assert MidiDebug.checkArgument(data1 >= 0 && data1 <= 127);
        assert MidiDebug.checkArgument(data2 >= 0 && data2 <= 127);
        if (!this.isOpen()) {
            return;
        }
        assert MidiDebug.checkState(this.openCount > 0);
        if (this.openCount < 1) {
            throw new IOException("Trying to send MIDI message to port which isn't open.");
        }
        // status in the low byte, followed by the two data bytes
        this.hub.sendShortMessage(this.portId, status | data1 << 8 | data2 << 16);
    }

    public void sendSysex(final byte[] sysexData) throws IOException {
        if (sysexData.length < 2) {
            throw new InvalidMidiMessageException("Trying to send MIDI Sysex that is shorter than 2 bytes");
        }
        // As signed bytes, -16 and -9 are 0xF0 and 0xF7, the start and end bytes named in the
        // error messages.
        int sysexStart = -16;
        int sysexEnd = -9;
        if (sysexData[0] != sysexStart) {
            throw new InvalidMidiMessageException("Trying to send MIDI Sysex that doesn't start with F0");
        }
        int endByte = -1;
        // Scans for the first F7 and rejects any byte at or above 0x80 before it. Bytes after it
        // are neither checked nor sent, so F0 7E 7F F7 00 sends four bytes.
        for (int i = 1; i < sysexData.length; ++i) {
            if (sysexData[i] == sysexEnd) {
                endByte = i;
                break;
            }
            if (sysexData[i] < 0) {
                throw new InvalidMidiMessageException("Trying to send invalid MIDI Sysex byte: " + sysexData[i]);
            }
        }
        if (endByte == -1) {
            throw new InvalidMidiMessageException("Trying to send MIDI Sysex that doesn't end with F7");
        }
        // Validation runs first, so a malformed message throws even when the port is closed; a
        // well-formed one on a closed port only logs a warning.
        if (!this.isOpen()) {
            MidiDebug.LOG.warn("couldn't send midi sysex because the outport isn't opened");
            return;
        }
        assert MidiDebug.checkState(this.openCount > 0);
        if (this.openCount < 1) {
            throw new IOException("Trying to send MIDI message to port which isn't open.");
        }
        assert MidiDebug.check(endByte + 1 <= sysexData.length);
        this.hub.sendSysex(this.portId, sysexData, endByte + 1);
    }

    private int openCount;
}
