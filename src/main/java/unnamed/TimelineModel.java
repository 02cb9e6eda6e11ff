package unnamed;

/**
 * What a time line shows: the objects of one lane (its regions) and the view on them, from the view start
 * (quarter notes) over the view's width (pixels) at a number of pixels per quarter note.
 */
public class TimelineModel {
    private final RegionList regions;
    private final TimeSignature timeSignature;
    private double viewStart;
    private long width;
    private double pixelsPerQuarterNote;

    public TimelineModel(final RegionList regions, final TimeSignature timeSignature, final long width,
                         final double pixelsPerQuarterNote) {
        this.regions = regions;
        this.timeSignature = timeSignature;
        this.width = width;
        this.pixelsPerQuarterNote = pixelsPerQuarterNote;
    }

    /** The same view on another lane's objects. */
    public TimelineModel withRegions(final RegionList regions) {
        final TimelineModel model = new TimelineModel(regions, timeSignature, width, pixelsPerQuarterNote);
        model.viewStart = viewStart;
        return model;
    }

    public RegionList getRegions() {
        return regions;
    }

    public TimeSignature getTimeSignature() {
        return timeSignature;
    }

    public double getViewStart() {
        return viewStart;
    }

    public void setViewStart(final double viewStart) {
        this.viewStart = Math.max(0, viewStart);
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(final long width) {
        this.width = width;
    }

    public double getPixelsPerQuarterNote() {
        return pixelsPerQuarterNote;
    }

    public void setPixelsPerQuarterNote(final double pixelsPerQuarterNote) {
        assert Assertions.check(pixelsPerQuarterNote > 0);
        this.pixelsPerQuarterNote = pixelsPerQuarterNote;
    }

    /** The quarter notes the view shows. */
    public double getVisibleDuration() {
        return width / pixelsPerQuarterNote;
    }

    public double timeToPixel(final double time) {
        return (time - viewStart) * pixelsPerQuarterNote;
    }

    public double pixelToTime(final double x) {
        return viewStart + x / pixelsPerQuarterNote;
    }
}
