/*
 * Takes a width, height and pixel format when built, and nothing more.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.PixelFormat;

public class CairoOffscreenSurface {
    public CairoOffscreenSurface(final int width, final int height, final PixelFormat format) {}
}
