/*
 * Checks the integer rectangle, segment intersection, per-dimension size and alignment helpers
 * against small hand-computed values. bounds prints a rectangle as "x,y wxh", so results can be
 * compared as strings.
 */
package com.drarovan.base.geom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GeometryTest {
    static String bounds(IntRectangle r) {
        return r.getX() + "," + r.getY() + " " + r.getWidth() + "x" + r.getHeight();
    }

    @Test
    void rectangles() {
        IntRectangle a = new IntRectangle(0, 0, 10, 10);
        IntRectangle b = new IntRectangle(5, 5, 10, 10);
        assertTrue(a.containsPoint(9, 9));
        // The right edge is excluded: x=10 lies outside a box that covers 0 to 10, while 9.5 lies
        // inside.
        assertFalse(a.containsPoint(10, 5));
        assertTrue(a.containsPoint(9.5, 0.0));
        assertTrue(a.intersects(b));
        // The boxes overlap from 5 to 10 on each axis, which gives 5,5 5x5. Their union spans 0 to
        // 15, which gives 15x15. The next line checks that a itself is left unchanged.
        assertEquals("5,5 5x5", bounds(a.copyIntersect(b)));
        assertEquals("0,0 15x15", bounds(a.copyUnion(b)));
        assertEquals("0,0 10x10", bounds(a));
        assertTrue(a.contains(new IntRectangle(2, 2, 8, 8)));
        assertFalse(a.contains(b));
        // (8, 1) lies within the width of 0 to 10, while (1, 11) reaches past the height of 10.
        assertTrue(a.containsSpan(Orientation.HORIZONTAL, 8, 1));
        assertFalse(a.containsSpan(Orientation.VERTICAL, 1, 11));
        IntRectangle inflated = a.copy();
        // inflate(2) moves each side out by 2: the origin goes from 0 to -2, and the size grows
        // from 10 to 10+4=14.
        inflated.inflate(2);
        assertEquals("-2,-2 14x14", bounds(inflated));
        assertNotSame(a, a.clone());
    }

    @Test
    void emptyAndDisjointRectangles() {
        IntRectangle a = new IntRectangle(0, 0, 10, 10);
        // A width of 0 makes the rectangle empty, even though its height is 5.
        IntRectangle empty = new IntRectangle(3, 3, 0, 5);
        assertTrue(empty.isEmpty());
        assertFalse(empty.containsPoint(3, 3));
        assertFalse(a.intersects(empty));
        assertFalse(a.contains(empty));
        assertEquals("0,0 10x10", bounds(a.copyUnion(empty)));
        // The empty rectangle adds nothing to a union: the result is just 20,20 1x1, not a box
        // stretched back to 3,3.
        assertEquals("20,20 1x1", bounds(empty.copyUnion(new IntRectangle(20, 20, 1, 1))));

        // far starts at x=10, exactly where a ends, so rectangles that only touch do not
        // intersect. Their intersection is empty, with an area of 0.
        IntRectangle far = new IntRectangle(10, 0, 5, 5);
        assertFalse(a.intersects(far));
        IntRectangle none = a.copyIntersect(far);
        assertTrue(none.isEmpty());
        assertEquals(0, none.getArea());
    }

    @Test
    void segments() {
        // The two diagonals of the 4x4 square cross at its middle, (2,2).
        DoublePoint hit = DoublePoint.intersectSegments(
            new Point(new DoublePoint(0, 0), new DoublePoint(4, 4)),
            new Point(new DoublePoint(0, 4), new DoublePoint(4, 0)));
        assertEquals(new DoublePoint(2, 2), hit);
        // The lines through these segments would cross at (2,2), but the first segment stops at
        // (1,1), so the result is null.
        assertNull(DoublePoint.intersectSegments(
            new DoublePoint(0, 0), new DoublePoint(1, 1), new DoublePoint(0, 4), new DoublePoint(4, 0)));
    }

    @Test
    void parallelSegmentsDoNotIntersect() {
        // Parallel segments one unit apart give null. So do collinear segments, even when they
        // overlap, as 0..4 and 8..2 do.
        assertNull(DoublePoint.intersectSegments(
            new DoublePoint(0, 0), new DoublePoint(4, 0), new DoublePoint(0, 1), new DoublePoint(4, 1)));
        assertNull(DoublePoint.intersectSegments(
            new DoublePoint(0, 0), new DoublePoint(4, 0), new DoublePoint(8, 0), new DoublePoint(2, 0)));
    }

    @Test
    void sizesPerDimension() {
        // The given orientation takes the first value: vertical 3 and horizontal 7 make 7x3. The
        // two calls below turn it into 10x3 and then 10x8.
        LongSize size = new LongSize(Orientation.VERTICAL, 3, 7);
        assertEquals(new LongSize(7, 3), size);
        size.setDimension(Orientation.HORIZONTAL, 10);
        size.growDimension(Orientation.VERTICAL, 5);
        assertTrue(size.isSameSize(new LongSize(10, 8)));
        assertEquals(LongSize.zero(), new LongSize());
    }

    @Test
    void alignmentFactors() {
        // The factors are 0 for left or top, 0.5 for the centre, and 1 for right or bottom.
        assertEquals(1.0f, Alignment.BOTTOM_RIGHT.horizontalFactor());
        assertEquals(1.0f, Alignment.BOTTOM_RIGHT.verticalFactor());
        assertEquals(0.5f, Alignment.TOP.horizontalFactor());
        assertEquals(0.0f, Alignment.TOP.verticalFactor());
    }
}
