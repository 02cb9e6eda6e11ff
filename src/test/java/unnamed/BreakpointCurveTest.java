/*
 * Tests BreakpointCurve on the unsorted grid {4, 0, 2, 1}. Its lookups answer as if the grid were
 * sorted to 0, 1, 2, 4: nearest(2.9) gives 2, and lower(2) gives 1. Misses return negative
 * infinity, and resample on an empty curve returns null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarovan.samplefile.BreakpointFunction;
import org.junit.jupiter.api.Test;

class BreakpointCurveTest {
    private final BreakpointCurve grid = new BreakpointCurve(new double[] {4.0, 0.0, 2.0, 1.0});

    @Test
    void nearestAndFloorOnAGridAndResample() {
        assertEquals(2.0, grid.nearest(2.9));
        assertEquals(4.0, grid.nearest(3.1));
        assertEquals(2.0, grid.floor(3.0));
        assertEquals(4.0, grid.ceiling(3.0));
        assertEquals(4.0, grid.higher(2.0));
        assertEquals(1.0, grid.lower(2.0));

        // index -> grid value, continued with the last step's slope up to 6
        BreakpointFunction f = grid.resample(0.0, 6.0);
        assertEquals(5, f.size());
        // The points come out as (0,0), (1,1), (2,2), (3,4) and then (4,6), because the step from
        // 2 to 4 adds 2 per index.
        assertEquals(3.0, f.get(3).getX());
        assertEquals(4.0, f.getLast().getX());
        assertEquals(6.0, f.getLast().getY());
    }

    @Test
    void theEndsOfTheGridAndAnEmptyOne() {
        assertEquals(0.0, grid.nearest(-5.0));
        assertEquals(4.0, grid.nearest(10.0));
        // Negative infinity marks the lack of an answer: nothing lies at or below -1, and nothing
        // lies above the maximum, 4.
        assertEquals(Double.NEGATIVE_INFINITY, grid.floor(-1.0));
        assertEquals(Double.NEGATIVE_INFINITY, grid.higher(4.0));
        BreakpointCurve empty = new BreakpointCurve(new double[0]);
        assertEquals(Double.NEGATIVE_INFINITY, empty.nearest(1.0));
        assertNull(empty.resample(0.0, 1.0));
    }
}
