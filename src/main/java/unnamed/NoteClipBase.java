package unnamed;

import com.drarovan.ramona.core.EditOption;

// A note clip: its start and length in its time base, its notes, and the host (the document) it is in, which
// keeps its edits for undo. Notes are placed only in a clip of a host, within 0..127 for channel and pitch
// and 0..1 for velocity.
public abstract class NoteClipBase {
    private double start;
    private double length;
    private TimeBase timeBase;
    private NoteList notes;
    private BounceHost host;
    private EditHistory history;

    protected void setupClip(final double start, final double length, final TimeBase timeBase) {
        this.start = start;
        this.length = length;
        this.timeBase = timeBase;
    }

    // Refuses a clip whose start is not finite or whose length is negative.
    protected void validate() {
        FiniteCheck.finite(start);
        FiniteCheck.nonNegative(length);
    }

    protected void afterCreate() {
        notes = new NoteList(this);
    }

    public boolean isValid() {
        return Double.isFinite(start) && length >= 0 && timeBase != null && notes != null;
    }

    public abstract boolean isInstrument();

    public abstract ContentType contentType();

    public abstract int laneCount();

    public abstract TrackType trackType();

    public double getStart() {
        return start;
    }

    public double getLength() {
        return length;
    }

    public TimeBase getTimeBase() {
        return timeBase;
    }

    void attach(final BounceHost host, final EditHistory history) {
        this.host = host;
        this.history = history;
    }

    // Whether the clip can be edited: it is in a host.
    protected boolean canEdit() {
        return host != null;
    }

    protected BounceHost host() {
        if (host == null) {
            throw new IllegalStateException("the clip is not in a document");
        }
        return host;
    }

    EditHistory history() {
        host();
        return history;
    }

    protected NoteContainer container() {
        return (NoteContainer) this;
    }

    public NoteList notes() {
        return notes;
    }

    protected NoteList noteList() {
        return notes;
    }

    protected void beginEdit(final String name, final EditOption[] options) {
        history().beginEdit(name);
    }

    protected void commit() {
        history().commit();
    }

    protected void placeNote(final NoteEvent note, final EditScope scope, final int channel, final int pitch) {
        Args.requireInt("channel", channel, 0, 127);
        Args.requireInt("pitch", pitch, 0, 127);
        Args.requireDouble("velocity", note.getVelocity(), 0, 1);
        final boolean ownEdit = !history().isEditing();
        if (ownEdit) {
            beginEdit("Add Note", new EditOption[0]);
        }
        note.channel = channel;
        note.setPitch(pitch);
        notes.add(note);
        if (ownEdit) {
            commit();
        }
    }

    protected abstract void transpose(int semitones);

    protected abstract void insertNotePattern(double start, double length, double[] velocities, int[] lanes, int[] pitches, EditScope scope);
}
