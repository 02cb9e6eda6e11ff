package unnamed;

// What holds notes: its note list, and the notes it makes and queues.
public interface NoteContainer {
    NoteList notes();

    NoteEvent makeNote(int channel, int pitch, double start, double length, double velocity);

    NoteBase buildNote(int channel, int lane, double start, double length, double velocity);

    void queueNotes(double start, double length, double[] velocities, int[] lanes, int[] pitches);
}
