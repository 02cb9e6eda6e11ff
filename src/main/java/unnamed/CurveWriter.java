package unnamed;

/**
 * Writes the parts of a source curve, moved to new positions, into a curve output.
 */
public interface CurveWriter {
    /** Writes the given point (the curve before its start) at the position, continued flat up to the other one. */
    void writeBeforeStart(CurvePoint point, double position, double continuedPosition);

    /** Writes the line between the two points, the start at the given position. */
    void writeLine(CurvePoint start, CurvePoint end, double position);

    /** Writes the part from..to of the line between the two points, its start at the given position. */
    void writeSegment(CurvePoint start, CurvePoint end, double from, double to, double position);

    /** Writes the given point (the curve after its end) at the position, continued flat up to the other one. */
    void writeAfterEnd(CurvePoint point, double position, double continuedPosition);

    void flush();
}
