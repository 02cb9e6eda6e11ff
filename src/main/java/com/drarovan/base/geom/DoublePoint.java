/*
 * Mutable 2D point with double coordinates, plus static tests that find where two line segments
 * cross.
 */
package com.drarovan.base.geom;

import unnamed.Assertions;

public class DoublePoint extends Point2D implements Cloneable
{
    /**
     * Returns the crossing point of segment p1-p2 with segment p3-p4, or null when they are
     * parallel or the crossing of their lines falls off either segment. Example: (0,0)-(2,2) and
     * (0,2)-(2,0) give dot product 0, denominator -8 and tq 0.5, so the candidate is (1,1). Its
     * distances to p1 and p2 sum to 2√2, the first segment's length, and the same holds for the
     * second segment, so (1,1) is returned.
     */
    public static DoublePoint intersectSegments(
            final Point2D p1, final Point2D p2, final Point2D p3, final Point2D p4) {
        final double p1_p2_x = p2.xCoord() - p1.xCoord();
        final double p3_p4_x = p4.xCoord() - p3.xCoord();
        final double p1_p2_y = p2.yCoord() - p1.yCoord();
        final double p3_p4_y = p4.yCoord() - p3.yCoord();
        final double p1_p3_x = p1.xCoord() - p3.xCoord();
        final double p1_p3_y = p1.yCoord() - p3.yCoord();
        final double len_p1_p2 = Math.sqrt((p1_p2_x * p1_p2_x) + (p1_p2_y * p1_p2_y));
        final double len_p3_p4 = Math.sqrt((p3_p4_x * p3_p4_x) + (p3_p4_y * p3_p4_y));
        final double dotProduct = (p1_p2_x * p3_p4_x) + (p1_p2_y * p3_p4_y);
        // The dot product over both lengths is the cosine of the angle between the directions, and
        // an exact magnitude of 1 means parallel or collinear. A zero-length segment makes this
        // NaN, which passes this test and ends as null at the tolerance test.
        if (Math.abs(dotProduct / (len_p1_p2 * len_p3_p4)) == 1.0) {
            return null;
        }
        final DoublePoint intersection = new DoublePoint(0.0, 0.0);
        final double denominator = (p3_p4_y * p1_p2_x) - (p3_p4_x * p1_p2_y);
        // tq is the position along p1-p2 where the two lines meet: 0 at p1, 1 at p2.
        final double tq = (p3_p4_x * p1_p3_y - p3_p4_y * p1_p3_x) / denominator;
        final double tr = (p1_p2_x * p1_p3_y - p1_p2_y * p1_p3_x) / denominator;
        intersection.setX(p1.xCoord() + tq * p1_p2_x);
        intersection.setY(p1.yCoord() + tq * p1_p2_y);
        final double int_p1_x = intersection.xCoord() - p1.xCoord();
        final double int_p2_x = intersection.xCoord() - p2.xCoord();
        final double int_p1_y = intersection.yCoord() - p1.yCoord();
        final double int_p2_y = intersection.yCoord() - p2.yCoord();
        final double int_p1_length = Math.sqrt((int_p1_x * int_p1_x) + (int_p1_y * int_p1_y));
        final double int_p2_length = Math.sqrt((int_p2_x * int_p2_x) + (int_p2_y * int_p2_y));
        final double sumP1P2 = int_p1_length + int_p2_length;
        final double int_p3_x = intersection.xCoord() - p3.xCoord();
        final double int_p4_x = intersection.xCoord() - p4.xCoord();
        final double int_p3_y = intersection.yCoord() - p3.yCoord();
        final double int_p4_y = intersection.yCoord() - p4.yCoord();
        final double int_p3_length = Math.sqrt((int_p3_x * int_p3_x) + (int_p3_y * int_p3_y));
        final double int_p4_length = Math.sqrt((int_p4_x * int_p4_x) + (int_p4_y * int_p4_y));
        final double sumP3P4 = int_p3_length + int_p4_length;
        // A point lies on a segment when its distances to the two ends add up to the segment's
        // length. The 0.01 tolerance absorbs rounding.
        final boolean outsideSegments = !(Math.abs(len_p1_p2 - sumP1P2) <= 0.01 && Math.abs(len_p3_p4 - sumP3P4) <= 0.01);
        return outsideSegments ? null : intersection;
    }

    /**
     * Treats getStart and getEnd of each argument as that segment's two endpoints.
     */
    public static DoublePoint intersectSegments(final Point segment1, final Point segment2) {
        assert Assertions.check(segment1 != null);
        assert Assertions.check(segment2 != null);

        return DoublePoint.intersectSegments(segment1.getStart(), segment1.getEnd(), segment2.getStart(), segment2.getEnd());
    }
    private double mX;
    private double mY;

    public DoublePoint() {
    }

    public DoublePoint(final double x, final double y) {
        this.mX = x;
        this.mY = y;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof DoublePoint)) {
            return false;
        }
        final DoublePoint other = (DoublePoint) o;
        // Exact comparison: 0.0 equals -0.0, and a NaN coordinate makes a point unequal even to
        // itself.
        return this.mX == other.mX && this.mY == other.mY;
    }

    @Override
    public String toString() {
        return "DoublePoint[x=" + this.mX + ",y=" + this.mY + "]";
    }

    @Override
    public double xCoord() {
        return this.mX;
    }

    @Override
    public double yCoord() {
        return this.mY;
    }

    public DoublePoint self() {
        return this;
    }

    public double getX() {
        return this.mX;
    }

    public void setX(final double x) {
        this.mX = x;
    }

    public double getY() {
        return this.mY;
    }

    public void setY(final double y) {
        this.mY = y;
    }

    public void set(final DoublePoint location) {
        assert Assertions.check(location != null);

        this.mX = location.mX;
        this.mY = location.mY;
    }

    public void translate(final double dx, final double dy) {
        this.mX += dx;
        this.mY += dy;
    }

    public void add(final DoublePoint other) {
        assert Assertions.check(other != null);

        this.mX += other.mX;
        this.mY += other.mY;
    }
}
