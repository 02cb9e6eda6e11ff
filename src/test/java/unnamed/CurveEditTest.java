package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CurveEditTest {
    private CurveHost curve = new CurveHost(new CurveDefinition(false, false));

    private String points() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < curve.size(); i++) {
            s.append(curve.get(i));
        }
        return s.toString();
    }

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
        record(0.0, new double[] {0.0, 0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9});
        // the curve goes back to the value it had before the recording
        assertEquals("(0.0, 0.0)(9.0, 0.9)(9.0, 0.0)", points());
    }

    @Test
    void smoothingDropsWhatIsWithinTheTolerance() {
        curve = new CurveHost(new CurveDefinition(false, true));
        record(0.0, new double[] {0.0, 0.102, 0.198, 0.3, 0.403, 0.5, 0.6, 0.55, 0.5, 0.45});
        assertEquals("(0.0, 0.0)(6.0, 0.6)(9.0, 0.45)(9.0, 0.0)", points());
    }

    @Test
    void aDragDrawsItsSteps() {
        BreakpointDragger dragger = new BreakpointDragger(curve, curve.getDefinition(), -1.0);
        double[] ys = {0.2, 0.2, 0.6, 0.6, 0.6, 0.3, 0.3};
        for (int x = 0; x < ys.length; x++) {
            dragger.dragTo(new CurvePoint(x, ys[x]), false);
        }
        // a point where the value under the mouse changed; after the drag the curve goes back to its old value
        assertEquals("(0.0, 0.2)(2.0, 0.6)(5.0, 0.3)(6.0, 0.2)", points());
    }
}
