/*
 * A mutable rectangle with int position and size that can be narrowed in place to its overlap with
 * another rectangle.
 */
package com.drarovan.base.geom;

public class Rect extends AbstractGeometry {
    private int x;
    private int y;
    private int width;
    private int height;

    public Rect(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * When the two rectangles do not overlap, the corner still moves to the larger x and y and the
     * size clamps to 0: this 0,0,10,10 intersected with 20,0,5,5 gives x 20 and width max(0,
     * min(10, 25) - 20) = 0.
     */
    public void intersect(final int x, final int y, final int width, final int height) {
        final int nx = Math.max(this.x, x);
        final int ny = Math.max(this.y, y);
        this.width = Math.max(0, Math.min(this.x + this.width, x + width) - nx);
        this.height = Math.max(0, Math.min(this.y + this.height, y + height) - ny);
        // x and y are assigned last because the width and height lines above still need the old
        // edges.
        this.x = nx;
        this.y = ny;
    }

    public int getIntX() {
        return x;
    }

    public int getIntY() {
        return y;
    }

    public int getIntWidth() {
        return width;
    }

    public int getIntHeight() {
        return height;
    }
}
