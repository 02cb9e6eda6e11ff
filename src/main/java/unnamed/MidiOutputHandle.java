package unnamed;

// A user's hold on an output port, given by acquire and handed back to release.
public class MidiOutputHandle {
    final MidiOutputPort port;

    MidiOutputHandle(final MidiOutputPort port) {
        this.port = port;
    }
}
