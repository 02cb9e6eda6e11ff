package unnamed;

/**
 * The part of a timeline shown in a view: the view's start and width in pixels, the scale (pixels per second), a
 * padding left of the start of the timeline, and whether the view follows the playhead.
 */
public class TimelineViewport {
    private long viewStart;
    private long viewWidth;
    private double pixelsPerSecond;
    private long leftPadding;
    private boolean autoScroll = true;

    /**
     * viewStart starts at 0, and the view follows the playhead until that is cancelled.
     */
    public TimelineViewport(long viewWidth, double pixelsPerSecond, long leftPadding) {
        this.viewWidth = viewWidth;
        this.pixelsPerSecond = pixelsPerSecond;
        this.leftPadding = leftPadding;
    }

    public long getViewStart() {
        return viewStart;
    }

    public void setViewStart(long viewStart) {
        this.viewStart = viewStart;
    }

    public long getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(long viewWidth) {
        this.viewWidth = viewWidth;
    }

    /**
     * 2 s at 100 px/s with a padding of 20 gives 220.
     */
    public double timeToPixel(double seconds) {
        return seconds * pixelsPerSecond + leftPadding;
    }

    public long getLeftPadding() {
        return leftPadding;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    /** Stops following the playhead, until it is set again. */
    public void cancelAutoScroll() {
        autoScroll = false;
    }
}
