/*
 * An unchangeable width and height, set once by the constructor; neither is checked, so zero or
 * negative values are kept as given.
 */
package com.drarovan.base.geom;

public class Size {
    private final int width;
    private final int height;

    public Size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
