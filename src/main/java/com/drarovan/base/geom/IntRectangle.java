/*
 * Mutable integer rectangle stored as an origin plus non-negative width and height, with half-open
 * edges: it covers x up to but not including x + width. Static helpers do the raw containment and
 * overlap tests. Instance methods clip or grow the rectangle in place (intersect, union, inflate)
 * or on a copy (copyIntersect, copyUnion). A rectangle with zero width or height contains nothing
 * and overlaps nothing. The width and height checks run only when Java assertions are enabled.
 */
package com.drarovan.base.geom;

import unnamed.Assertions;

public class IntRectangle extends AbstractRectangle implements Cloneable {
    private int x;
    private int y;
    private int width;
    private int height;

    /**
     * Half-open test: for (0,0,10,10), the point (9,9) is inside and (10,5) is not.
     */
    public static boolean containsPoint(
            final int x, final int y, final int width, final int height, final int px, final int py) {
        assert Assertions.check(width >= 0);
        assert Assertions.check(height >= 0);

        // Zero width or height means empty, so no point is inside, not even the origin.
        if (width == 0 || height == 0) {
            return false;
        }

        return px >= x && px < (x + width) && py >= y && py < (y + height);
    }

    /**
     * Two rectangles overlap unless one lies wholly to the left of, right of, above or below the
     * other, and each check below rejects one such case. Shared edges do not count: (0,0,10,10)
     * and (10,0,5,5) give false because 10 >= 0 + 10.
     */
    public static boolean intersects(
            final int x1,
            final int y1,
            final int width1,
            final int height1,
            final int x2,
            final int y2,
            final int width2,
            final int height2) {
        assert Assertions.check(width1 >= 0);
        assert Assertions.check(height1 >= 0);
        assert Assertions.check(width2 >= 0);
        assert Assertions.check(height2 >= 0);

        if (width1 == 0 || height1 == 0 || width2 == 0 || height2 == 0) {
            return false;
        }

        if (x1 >= x2 + width2) {
            return false;
        }

        if (x2 >= x1 + width1) {
            return false;
        }

        if (y1 >= y2 + height2) {
            return false;
        }

        if (y2 >= y1 + height1) {
            return false;
        }

        return true;
    }

    public IntRectangle(final int x, final int y, final int width, final int height) {
        assert Assertions.check(width >= 0);
        assert Assertions.check(height >= 0);

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        assert Assertions.check(isValid());
    }

    @Override
    public boolean isEmpty() {
        assert Assertions.check(isValid());

        return this.width == 0 || this.height == 0;
    }

    /**
     * Always returns a new object, so later changes to either rectangle do not affect the other.
     */
    public IntRectangle copy() {
        return new IntRectangle(this.x, this.y, this.width, this.height);
    }

    public int getX() {
        assert Assertions.check(isValid());

        return this.x;
    }

    public int getY() {
        assert Assertions.check(isValid());

        return this.y;
    }

    public int getRight() {
        return this.x + this.width;
    }

    public int getBottom() {
        return this.y + this.height;
    }

    public int getWidth() {
        assert Assertions.check(isValid());

        return this.width;
    }

    public int getHeight() {
        assert Assertions.check(isValid());

        return this.height;
    }

    /**
     * The cast makes the multiplication long, so an area such as 100000 × 100000 does not overflow
     * int.
     */
    public long getArea() {
        return (long) this.width * this.height;
    }

    @Override
    public double getDoubleHeight() {
        assert Assertions.check(isValid());

        return this.height;
    }

    @Override
    public double getDoubleWidth() {
        assert Assertions.check(isValid());

        return this.width;
    }

    @Override
    public double getDoubleX() {
        assert Assertions.check(isValid());

        return this.x;
    }

    @Override
    public double getDoubleRight() {
        assert Assertions.check(isValid());

        return this.x + this.width;
    }

    @Override
    public double getDoubleY() {
        assert Assertions.check(isValid());

        return this.y;
    }

    @Override
    public double getDoubleBottom() {
        assert Assertions.check(isValid());

        return this.y + this.height;
    }

    /**
     * Delegates to DoubleRectangle's static test, so fractional points can be checked against the
     * integer bounds.
     */
    public boolean containsPoint(final double px, final double py) {
        return DoubleRectangle.containsPoint(this.x, this.y, this.width, this.height, px, py);
    }

    public boolean containsPoint(final int px, final int py) {
        assert Assertions.check(isValid());

        return IntRectangle.containsPoint(this.x, this.y, this.width, this.height, px, py);
    }

    public boolean intersects(final IntRectangle cx) {
        assert Assertions.check(isValid());
        assert Assertions.check(cx != null);
        assert Assertions.check(cx.isValid());

        return IntRectangle.intersects(this.x, this.y, this.width, this.height, cx.x, cx.y, cx.width, cx.height);
    }

    /**
     * Clips each axis to the overlap of both spans. Example: (0,0,10,10) with (5,5,10,10) becomes
     * (5,5,5,5). With no overlap the size clamps to 0 but the origin still moves: (0,0,10,10) with
     * (20,0,5,5) ends as (20,0,0,5).
     */
    public void intersect(final int x, final int y, final int width, final int height) {
        assert Assertions.check(width >= 0 && height >= 0);
        assert Assertions.check(isValid());

        final int nx = Math.max(this.x, x);
        final int nw = Math.max(0, Math.min(this.x + this.width, x + width) - nx);
        this.x = nx;
        this.width = nw;
        final int ny = Math.max(this.y, y);
        final int nh = Math.max(0, Math.min(this.y + this.height, y + height) - ny);
        this.y = ny;
        this.height = nh;

        assert Assertions.check(isValid());
    }

    /**
     * Accepts only an IntRectangle; any other Shape fails the cast with ClassCastException.
     */
    @Override
    public void intersect(final Shape np) {
        this.intersect((IntRectangle) np);
    }

    public void intersect(final IntRectangle cx) {
        assert Assertions.check(cx != null);
        assert Assertions.check(isValid());
        assert Assertions.check(cx.isValid());

        this.intersect(cx.x, cx.y, cx.width, cx.height);
    }

    /**
     * Works on a fresh copy, so this rectangle is left unchanged.
     */
    public IntRectangle copyIntersect(final Shape np) {
        final IntRectangle cx = new IntRectangle(this.x, this.y, this.width, this.height);
        cx.intersect(np);
        return cx;
    }


    /**
     * Grows to the smallest rectangle covering both. An empty argument leaves this rectangle
     * unchanged. An empty this is replaced outright, so its old origin is not pulled into the
     * result. Example: (0,0,2,2) with (5,5,1,1) gives (0,0,6,6).
     */
    public void union(final int x, final int y, final int width, final int height) {
        assert Assertions.check(width >= 0);
        assert Assertions.check(height >= 0);
        assert Assertions.check(isValid());
        if ((width == 0) || (height == 0)) {
            return;
        }
        if (0 == this.width || 0 == this.height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return;
        }
        final int n_x1 = Math.min(this.x, x);
        final int n_x2 = Math.max(this.x + this.width, x + width);
        final int n_width = n_x2 - n_x1;
        this.x = n_x1;
        this.width = n_width;
        final int n_y1 = Math.min(this.y, y);
        final int n_y2 = Math.max(this.y + this.height, y + height);
        final int n_height = n_y2 - n_y1;
        this.y = n_y1;
        this.height = n_height;

        assert Assertions.check(isValid());
    }

    public void union(final IntRectangle cx) {
        assert Assertions.check(cx != null);
        assert Assertions.check(cx.isValid());
        assert Assertions.check(isValid());

        this.union(cx.x, cx.y, cx.width, cx.height);
    }

    public IntRectangle copyUnion(final IntRectangle cx) {
        final IntRectangle cx1 = new IntRectangle(this.x, this.y, this.width, this.height);
        cx1.union(cx);
        return cx1;
    }

    @Override
    public long getLongX() {
        return this.x;
    }

    @Override
    public long getLongY() {
        return this.y;
    }

    @Override
    public long getLongWidth() {
        return this.width;
    }

    @Override
    public long getLongHeight() {
        return this.height;
    }

    public int getLeft() {
        return this.x;
    }

    public int getTop() {
        return this.y;
    }

    public int getRawWidth() {
        return this.width;
    }

    public int getRawHeight() {
        return this.height;
    }

    public DoubleRectangle toDoubleRectangle() {
        return new DoubleRectangle(this.x, this.y, this.width, this.height);
    }

    @Override
    public Rect toRect() {
        return new Rect(this.x, this.y, this.width, this.height);
    }

    /**
     * True only when other lies wholly inside this rectangle; shared edges count as inside.
     */
    public boolean contains(final IntRectangle other) {

        assert Assertions.check(other != null);
        assert Assertions.check(other.isValid());
        return this.contains(other.x, other.y, other.width, other.height);
    }

    /**
     * The span's ends may come in either order, so 8 to 3 is treated as 3 to 8. For x 0 and width
     * 10 on the horizontal axis, the spans 3 to 8 and 0 to 10 pass, while 5 to 11 does not.
     */
    @Override
    public boolean containsSpan(
            final Orientation dimension,
            final double spanStart,
            final double spanEnd) {

        final double start = Math.min(spanStart, spanEnd);
        final double end = Math.max(spanStart, spanEnd);
        if (dimension.isHorizontal()) {
            return start >= this.x && end <= this.x + this.width;
        } else {
            return start >= this.y && end <= this.y + this.height;
        }
    }

    public boolean contains(final int x, final int y, final int width, final int height) {

        assert Assertions.check(width >= 0);
        assert Assertions.check(height >= 0);

        // An empty candidate is never reported as contained, even when it sits inside.
        if (width == 0 || height == 0) {
            return false;
        }

        final boolean xContains = x >= this.x && (x + width) <= (this.x + this.width);
        final boolean yContains = y >= this.y && (y + height) <= (this.y + this.height);
        return xContains && yContains;
    }

    /**
     * Moves every edge outward by delta, so a delta of 2 turns (5,5,10,10) into (3,3,14,14). A
     * negative delta shrinks the rectangle instead.
     */
    public void inflate(final int delta) {
        this.x -= delta;
        this.y -= delta;
        this.width += delta * 2;
        this.height += delta * 2;
    }

    /**
     * The checks are assert statements, so with assertions disabled this returns true without
     * checking anything.
     */
    @Override
    public boolean isValid() {
        assert Assertions.check(this.width >= 0);
        assert Assertions.check(this.height >= 0);

        return true;
    }

    @Override
    public String toString() {
        return "IntRectangle[x=" + this.x + ",y=" + this.y + ",width=" + this.width + ",height=" + this.height + "]";
    }

    @Override
    public Shape copyIntersected(final Shape np) {
        return this.copyIntersect(np);
    }

    /**
     * Returns a new rectangle through copy() rather than super.clone(), so no
     * CloneNotSupportedException can arise.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
