/*
 * Holds a rectangle whose double position and size are fixed at construction, and offers a static
 * point test that works on raw coordinates with no instance.
 */
package com.drarovan.base.geom;

public class DoubleRectangle extends AbstractGeometry {
    public static boolean containsPoint(
            final double x, final double y, final double width, final double height, final double px, final double py) {
        // A zero or negative width or height contains no point, not even the corner at x, y.
        if (width <= 0 || height <= 0) {
            return false;
        }

        // The left and top edges count as inside and the right and bottom edges as outside: with x
        // 0 and width 10, px 0 is contained and px 10 is not.
        return px >= x && px < (x + width) && py >= y && py < (y + height);
    }

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public DoubleRectangle(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public DoubleRectangle(final DoubleRectangle other) {
        this(other.x, other.y, other.width, other.height);
    }
}
