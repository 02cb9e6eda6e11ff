package unnamed;

/**
 * A clip on a track of the arranger: where it starts, and its own automation lanes (positions from its start).
 */
public class TrackClip implements Clip {
    private final BounceHost host;
    private final Track track;
    private final double start;
    private final ClipAutomation automation = new ClipAutomation(this);

    public TrackClip(BounceHost host, Track track, double start) {
        this.host = host;
        this.track = track;
        this.start = start;
    }

    @Override
    public <T> T lookup(Class<T> type) {
        return type.isInstance(host) ? type.cast(host) : type.isInstance(track) ? type.cast(track) : null;
    }

    @Override
    public ClipAutomation getAutomation() {
        return automation;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public Track getTrack() {
        return track;
    }
}
