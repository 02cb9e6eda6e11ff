package unnamed;

/**
 * The arranger's time track: besides the play range, its start and end markers and the lock of its loop.
 */
public class ArrangerTimelineTrack extends TimelineTrack {
    private final TimeRange startMarker;
    private final TimeRange endMarker;
    private final LockState lockState = new LockState();

    public ArrangerTimelineTrack(double start, double end) {
        startMarker = new TimeRange(start, start);
        endMarker = new TimeRange(end, end);
    }

    public TimeRange getStartMarker() {
        return startMarker;
    }

    public TimeRange getEndMarker() {
        return endMarker;
    }

    public LockState getLockState() {
        return lockState;
    }
}
