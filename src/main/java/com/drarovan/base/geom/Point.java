package com.drarovan.base.geom;

// A line segment from a start point to an end point.
public class Point extends AbstractGeometry {
    private final Point2D start;
    private final Point2D end;

    public Point(final Point2D start, final Point2D end) {
        this.start = start;
        this.end = end;
    }

    public Point2D getStart() {
        return this.start;
    }

    public Point2D getEnd() {
        return this.end;
    }
}
