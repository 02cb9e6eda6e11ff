package com.drarovan.graphics.cairo;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.graphics.PixelFormat;

// A cairo image surface over a block of memory.
public class CairoBitmapSurface {
    private final NativeMemoryBlock memory;
    private final int width;
    private final int height;
    private long surface;

    public CairoBitmapSurface(final NativeMemoryBlock memory, final int width, final int height, final PixelFormat format) {
        this.memory = memory;
        this.width = width;
        this.height = height;
        this.surface = Cairo.imageSurfaceCreateForData(memory.getAddress(), format.getCairoFormat(), width, height,
            getStride(format, width));
    }

    public static int getStride(final PixelFormat format, final int width) {
        return Cairo.formatStrideForWidth(format.getCairoFormat(), width);
    }

    long getSurface() {
        return surface;
    }

    public NativeMemoryBlock getMemory() {
        return memory;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void dispose() {
        if (surface != 0) {
            Cairo.surfaceDestroy(surface);
            surface = 0;
        }
    }
}
