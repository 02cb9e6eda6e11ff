package unnamed;

/*
 * Stand-in for the audio engine's level meter of one track's channel (the engine itself can't be had here): the
 * level at a play position is the peak of the track's clips' sound over the last 50 ms before it, times the
 * track's volume.
 */
public class EngineMeter {
    static final double WINDOW = 0.05;

    private final Track track;

    public EngineMeter(final Track track) {
        this.track = track;
    }

    /** The track's level (0 = silence, 1 = full scale) at the given play position in seconds. */
    public double level(final double seconds) {
        final TimeMapper time = new TimeMapper(track.getDocument().getTimeSignature());
        final double beat = time.toQuarterNotes(seconds);
        float peak = 0;
        for (final Clip clip : track.clipsAt(beat)) {
            final double into = seconds - time.toSeconds(clip.getTime());
            peak = Math.max(peak, clip.peak(Math.max(0, into - WINDOW), into));
        }
        return peak * track.getVolume().get();
    }
}
