package unnamed;

// A row of a note list: the notes of one lane (channel) and pitch.
public class NoteStep {
    private final NoteList list;
    private final int lane;
    private final int pitch;

    NoteStep(final NoteList list, final int lane, final int pitch) {
        this.list = list;
        this.lane = lane;
        this.pitch = pitch;
    }

    // Adds a note in this row to the list, as part of the clip's open edit.
    public void addNote(final NoteEvent note, final EditScope scope) {
        note.channel = lane;
        note.setPitch(pitch);
        list.add(note);
    }

    // Shows a note in this row as pending: not in the list, only shown until the pending notes are inserted.
    public void addPending(final NoteEvent note) {
        note.channel = lane;
        note.pitch = pitch;
        list.pending.add(note);
    }
}
