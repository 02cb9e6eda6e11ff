/*
 * Holds a native cairo image surface made over a memory block's address, with the row stride asked
 * of cairo for the format and width. The block is not kept here, so it has to outlive the surface.
 * dispose destroys the surface once and zeroes the handle, so later calls do nothing.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.graphics.PixelFormat;

// A cairo image surface over a block of memory.
public class CairoBitmapSurface {
    private long surface;

    public CairoBitmapSurface(final NativeMemoryBlock memory, final int width, final int height, final PixelFormat format) {
        this.surface = Cairo.imageSurfaceCreateForData(memory.getAddress(), format.getCairoFormat(), width, height,
            getStride(format, width));
    }

    public static int getStride(final PixelFormat format, final int width) {
        return Cairo.formatStrideForWidth(format.getCairoFormat(), width);
    }

    long getSurface() {
        return surface;
    }

    public void dispose() {
        if (surface != 0) {
            Cairo.surfaceDestroy(surface);
            surface = 0;
        }
    }
}
