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
}
