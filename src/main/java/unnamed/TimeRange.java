package unnamed;

/**
 * A stretch of a timeline, from its time to its end time; a marker is a range of no length.
 */
public class TimeRange {
    private double time;
    private double endTime;

    public TimeRange(double time, double endTime) {
        this.time = time;
        this.endTime = endTime;
    }

    public double getTime() {
        return time;
    }

    public double getEndTime() {
        return endTime;
    }

    public void set(double time, double endTime) {
        this.time = time;
        this.endTime = endTime;
    }
}
