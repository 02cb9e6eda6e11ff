package unnamed;

/** Paints the segments of clips in a time line, between a begin and a finish. */
public interface SegmentPainter {
    void begin(double rangeStart, double visibleQuarterNotes);

    void finish();

    void paint(Segment segment, PaintMode mode, int stretch, double position, double start, double end, double transpose,
               double tuning, boolean muted, double fadein, double fadeout);
}
