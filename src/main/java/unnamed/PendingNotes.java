package unnamed;

// A note pattern queued for a clip: shown in the clip as pending notes until it is inserted or replaced.
public class PendingNotes {
    private final InstrumentNoteClip clip;
    private double start;
    private double length;
    private double[] velocities;
    private int[] lanes;
    private int[] pitches;

    public PendingNotes(final double start, final double length, final double[] velocities, final int[] lanes, final int[] pitches, final InstrumentNoteClip clip) {
        this.clip = clip;
        set(start, length, velocities, lanes, pitches);
    }

    public void update(final double start, final double length, final double[] velocities, final int[] lanes, final int[] pitches) {
        set(start, length, velocities, lanes, pitches);
    }

    private void set(final double start, final double length, final double[] velocities, final int[] lanes, final int[] pitches) {
        this.start = start;
        this.length = length;
        this.velocities = velocities;
        this.lanes = lanes;
        this.pitches = pitches;
        clip.noteList().clearPending();
        clip.insertPattern(start, length, velocities, lanes, pitches, null, this);
    }

    // Inserts the pattern into the clip, as one edit.
    public void insert() {
        clip.insertNotePattern(start, length, velocities, lanes, pitches, null);
    }

    void hide() {
        clip.noteList().clearPending();
    }
}
