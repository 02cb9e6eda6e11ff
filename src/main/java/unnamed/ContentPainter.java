package unnamed;

/** Draws the segments of one content, between a begin and a finish. */
public interface ContentPainter {
    void begin(double rangeStart, double visibleQuarterNotes);

    void finish();

    void paint(ClipSegment segment, int stretch, double position, double start, double end, boolean muted);
}
