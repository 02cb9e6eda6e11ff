package unnamed;

/**
 * What a clip and a comp region share: a span of a track's time line (quarter notes), from its time for its duration.
 */
public abstract class TrackSpan extends DocumentItem implements IndexedPoint, Target {
    protected final Track track;
    protected double time;
    protected double duration;

    TrackSpan(final Track track, final double time, final double duration) {
        this.track = track;
        this.time = time;
        this.duration = duration;
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public double getTime() {
        return time;
    }

    @Override
    public double getEndTime() {
        return time + duration;
    }
}
