package unnamed;

/**
 * The time track of a timeline (its ruler): the play range, if one is set.
 */
public class TimelineTrack {
    private TimeRange range;

    public boolean hasRange() {
        return range != null;
    }

    public TimeRange getRange() {
        return range;
    }

    public void setRange(TimeRange range) {
        this.range = range;
    }
}
