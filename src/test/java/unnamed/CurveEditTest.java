/*
 * Tests the curve editing helpers on a CurveHost. BreakpointOptimizer records points with and
 * without smoothing, BreakpointDragger draws steps, and CurveSegmentWriter copies edges, lines and
 * partial segments into a PointGroup. Each check renders the resulting points as one string of
 * concatenated "(x, y)" pairs and compares the whole string.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CurveEditTest {
    /**
     * The smoothing test replaces this with a definition whose second flag is true. JUnit 5 makes
     * a new test instance per method, so each test starts from a fresh curve.
     */
    private CurveHost curve = new CurveHost(new CurveDefinition(false, false));

    private String points() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < curve.size(); i++) {
            s.append(curve.get(i));
        }
        return s.toString();
    }

    /**
     * Feeds each value at x equal to its index, then repeats the last point once more, which is
     * the coincident point the first test expects dropped. flush is called last, before the curve
     * is read.
     */
    private void record(double initialValue, double[] values) {
        BreakpointOptimizer optimizer = new BreakpointOptimizer(curve, curve.getDefinition(), initialValue, true);
        for (int i = 0; i < values.length; i++) {
            optimizer.addPoint(new CurvePoint(i, values[i]), false);
        }
        optimizer.addPoint(new CurvePoint(values.length - 1, values[values.length - 1]), false);
        optimizer.flush();
    }

    @Test
    void tenCollinearPointsReduceToTwoAndACoincidentOneIsDropped() {
        // Ten points on the line y = x / 10 keep only their ends, (0, 0) and (9, 0.9).
        record(0.0, new double[] {0.0, 0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9});
        // the curve goes back to the value it had before the recording
        assertEquals("(0.0, 0.0)(9.0, 0.9)(9.0, 0.0)", points());
    }

    @Test
    void smoothingDropsWhatIsWithinTheTolerance() {
        curve = new CurveHost(new CurveDefinition(false, true));
        // Wobbles of a few thousandths up to x = 5 stay within tolerance, so the line from (0, 0)
        // to (6, 0.6) stands. The turn at x = 6 is kept, and the straight fall to 0.45 keeps only
        // its end.
        record(0.0, new double[] {0.0, 0.102, 0.198, 0.3, 0.403, 0.5, 0.6, 0.55, 0.5, 0.45});
        assertEquals("(0.0, 0.0)(6.0, 0.6)(9.0, 0.45)(9.0, 0.0)", points());
    }

    @Test
    void aDragDrawsItsSteps() {
        BreakpointDragger dragger = new BreakpointDragger(curve, curve.getDefinition(), -1.0);
        // The value changes at x = 2 (0.2 to 0.6) and at x = 5 (0.6 to 0.3), which is where the
        // expected points fall.
        double[] ys = {0.2, 0.2, 0.6, 0.6, 0.6, 0.3, 0.3};
        for (int x = 0; x < ys.length; x++) {
            dragger.dragTo(new CurvePoint(x, ys[x]), false);
        }
        // a point where the value under the mouse changed; after the drag the curve goes back to its old value
        assertEquals("(0.0, 0.2)(2.0, 0.6)(5.0, 0.3)(6.0, 0.2)", points());
    }

    @Test
    void theSegmentWriterWritesTheEdgesLinesAndContinuedSegments() {
        // Fills the curve with points at x = 2, 4 and 8, so curve.get(0), get(1) and get(2) exist
        // for the writer calls below.
        EnvelopeWriter source = new EnvelopeWriter(curve);
        source.write(new CurvePoint(2.0, 0.2));
        source.write(new CurvePoint(4.0, 0.6));
        source.write(new CurvePoint(8.0, 0.2));
        PointGroup out = new PointGroup(null, Lane.VALUE, curve.getDefinition());
        CurveSegmentWriter writer = new CurveSegmentWriter(out);
        // The two calls, to x = 1 and to x = 2, together give only (0.0, 0.2) and (2.0, 0.2) in
        // the output.
        writer.writeBeforeStart(curve.get(0), 0.0, 1.0);
        writer.writeBeforeStart(curve.get(0), 0.0, 2.0);
        writer.writeLine(curve.get(0), curve.get(1), 2.0);
        // Two adjacent pieces of the segment from x = 4 to 8, [4, 6] and [6, 7], yield (4, 0.6)
        // and (7, 0.3). The line from 0.6 at x = 4 to 0.2 at x = 8 falls 0.1 per step, so it is
        // 0.3 at x = 7.
        writer.writeSegment(curve.get(1), curve.get(2), 4.0, 6.0, 4.0);
        writer.writeSegment(curve.get(1), curve.get(2), 6.0, 7.0, 6.0);
        // Holds the last value 0.2 from x = 8 out to 10. flush runs before the points are read.
        writer.writeAfterEnd(curve.get(2), 8.0, 10.0);
        writer.flush();
        StringBuilder s = new StringBuilder();
        for (CurvePoint p : out.getPoints()) {
            s.append(p);
        }
        assertEquals("(0.0, 0.2)(2.0, 0.2)(4.0, 0.6)(7.0, 0.3)(8.0, 0.2)(10.0, 0.2)", s.toString());
    }
}
