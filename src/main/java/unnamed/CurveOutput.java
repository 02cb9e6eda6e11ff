package unnamed;

/**
 * Takes the points of a curve being written, in order. A continued point is provisional: the next point written
 * replaces it.
 */
public interface CurveOutput {
    void addPoint(CurvePoint point, boolean continued);

    /** Ends the writing: the last point, continued or not, stands. */
    void finish();

    /** The settings of the curve written. */
    CurveDefinition getDefinition();
}
