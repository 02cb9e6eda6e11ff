package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sound.midi.ShortMessage;

// A track routed to a MIDI output: while routed, the notes of the track's note clips that the transport plays
// over are sent through the output (note on at a note's start, note off at its end, times in beats).
public class MidiNoteOutput {
    private final NoteClipDocument clips;
    private final Object track;
    private final MidiOutputPort port;
    /**
     * Each note sent a note on, mapped to the beat its note off is due. Insertion order sets the
     * order of note offs.
     */
    private final Map<NoteEvent, Double> sounding = new LinkedHashMap<>();
    private MidiOutputHandle handle;

    public MidiNoteOutput(final NoteClipDocument clips, final Object track, final MidiHub hub, final int output) {
        this.clips = clips;
        this.track = track;
        this.port = hub.getOutputPorts().get(output);
    }

    public String getOutputName() {
        return port.getName();
    }

    public boolean isRouted() {
        return handle != null;
    }

    public void route() {
        if (handle == null) {
            handle = port.acquire();
        }
    }

    // Ends the notes that sound and lets the output go.
    public void unroute() throws IOException {
        if (handle != null) {
            // Iterates a copy, because noteOff removes entries from sounding while the loop runs.
            for (final NoteEvent note : new ArrayList<>(sounding.keySet())) {
                noteOff(note);
            }
            port.release(handle);
            handle = null;
        }
    }

    // Sends what the transport plays from one time to the next: the note offs of the notes ending, then the note
    // ons of the notes starting, in [from, to).
    public void play(final double from, final double to) throws IOException {
        if (handle == null) {
            return;
        }
        // A copy again, since noteOff removes entries. Note offs go before note ons, so a pitch
        // that ends and restarts in one span is ended before it sounds again.
        for (final Map.Entry<NoteEvent, Double> note : new ArrayList<>(sounding.entrySet())) {
            if (note.getValue() < to) {
                noteOff(note.getKey());
            }
        }
        for (final NoteClipBase clip : clips.getClips(track)) {
            for (final NoteItem item : clip.notes().all()) {
                // Every item is taken to be a NoteEvent; any other item throws ClassCastException
                // here.
                final NoteEvent note = (NoteEvent) item;
                final double start = clip.getStart() + note.getStart();
                // Notes starting at or after the clip's end are not played.
                if (start >= from && start < to && start < clip.getStart() + clip.getLength()) {
                    // The channel is masked to 0-15 before the OR, since & binds tighter than |. A
                    // velocity of 0.5 gives round(63.5) = 64; the result is at least 1, because
                    // MIDI reads a note on of velocity 0 as a note off.
                    port.sendShortMessage(ShortMessage.NOTE_ON | note.getChannel() & 0x0F, note.pitch(), Math.max(1, (int) Math.round(note.getVelocity() * 127)));
                    // The end is clipped to the clip's end: in a clip at 8 lasting 4 beats, a note
                    // at 10 lasting 4 ends at 12.
                    sounding.put(note, Math.min(start + note.getLength(), clip.getStart() + clip.getLength()));
                }
            }
        }
    }

    private void noteOff(final NoteEvent note) throws IOException {
        port.sendShortMessage(ShortMessage.NOTE_OFF | note.getChannel() & 0x0F, note.pitch(), 0);
        sounding.remove(note);
    }
}
