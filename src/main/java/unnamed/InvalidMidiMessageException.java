package unnamed;

import java.io.IOException;

// A MIDI message that is not valid MIDI, refused before it is sent.
public class InvalidMidiMessageException extends IOException {
    public InvalidMidiMessageException(final String message) {
        super(message);
    }
}
