package unnamed;

/** How a segment is painted; the source names no mode, the time line paints them plainly. */
public enum PaintMode {
    NORMAL
}
