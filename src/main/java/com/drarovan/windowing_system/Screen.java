/*
 * Holds one screen's bounds, scale factor and window surface in final fields that the constructor
 * sets once; the getters return them as given, and the constructor checks none of them.
 */
package com.drarovan.windowing_system;

import com.drarovan.base.geom.IntRectangle;

public class Screen {
    private final IntRectangle bounds;
    private final double scaleFactor;
    private final WindowSurface surface;

    public Screen(final IntRectangle bounds, final double scaleFactor, final WindowSurface surface) {
        this.bounds = bounds;
        this.scaleFactor = scaleFactor;
        this.surface = surface;
    }

    public IntRectangle getBounds() {
        return bounds;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public WindowSurface getSurface() {
        return surface;
    }
}
