package unnamed;

/**
 * The time selection of the arranger or of a clip's editor: a range, empty (of no length) when nothing is selected.
 */
public class TimeSelection {
    private final TimeRange timeRange = new TimeRange(0.0, 0.0);

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public boolean isEmpty() {
        return timeRange.getEndTime() <= timeRange.getTime();
    }
}
