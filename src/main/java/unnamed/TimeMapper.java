package unnamed;

/** Maps the time line's quarter notes to seconds and back at a time signature's tempo. */
public class TimeMapper {
    private final TimeSignature timeSignature;

    public TimeMapper(final TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
    }

    public double toSeconds(final double quarterNotes) {
        return quarterNotes * 60.0 / timeSignature.getTempo();
    }

    public double toQuarterNotes(final double seconds) {
        return seconds * timeSignature.getTempo() / 60.0;
    }
}
