/*
 * Holds a note's timing and velocity, made through three factories that differ only in argument
 * order and in how the velocity arrives. A pitch change on a note that is in a list hands that
 * list an undo.
 */
package unnamed;

// A note of a note clip. Once in a clip's note list, a change of its pitch is part of the clip's open edit.
public class NoteEvent extends NoteBase implements NoteItem {
    /**
     * Set by NoteList.add and null until then, so a pitch change before the note is added records
     * nothing.
     */
    NoteList owner;

    private NoteEvent(final double start, final double length, final double velocity) {
        this.start = start;
        this.length = length;
        this.velocity = velocity;
    }

    public static NoteEvent createNote(final double start, final double length, final float velocity) {
        return new NoteEvent(start, length, velocity);
    }

    public static NoteEvent createVelocityNote(final double velocity, final double start, final double length) {
        return new NoteEvent(start, length, velocity);
    }

    public static NoteEvent ofTiming(final double start, final double length) {
        return new NoteEvent(start, length, 1);
    }

    public void setVelocity(final double velocity) {
        this.velocity = velocity;
    }

    @Override
    public int pitch() {
        return pitch;
    }

    @Override
    public void setPitch(final int pitch) {
        // The old pitch is captured before the write so the undo restores it; recording goes
        // through the clip's history, which throws IllegalStateException when the clip has no
        // host.
        final int old = this.pitch;
        if (owner != null) {
            owner.record(() -> this.pitch = old);
        }
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return "note " + pitch + " ch " + channel + " at " + start + " for " + length;
    }
}
