/*
 * Decodes a PNG through the native binding into a temporary surface and copies its pixels into a
 * block from a shared native memory pool. It then destroys the temporary surface and keeps only
 * the copy with its width and height. dispose returns the block once and clears it.
 */
package com.drarovan.graphics.cairo;

import java.io.File;
import java.io.IOException;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeMemoryPool;
import com.drarovan.graphics.BindException;

// An image as cairo ARGB32 pixels (premultiplied, rows of 4 * width bytes) in native memory.
public class CairoImage implements BindException {
    private static final NativeMemoryPool POOL = new NativeMemoryPool("cairo images");

    private final int width;
    private final int height;
    private NativeMemoryBlock data;

    private CairoImage(final int width, final int height, final NativeMemoryBlock data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public static CairoImage loadPng(final File file) throws IOException {
        final long[] png = Cairo.pngLoad(file.getPath());
        if (png == null) {
            throw new IOException("Not a PNG image: " + file);
        }
        // The native result holds the surface handle at index 0, then the width and height.
        final int width = (int) png[1];
        final int height = (int) png[2];
        // Four bytes per pixel with no row padding: a 100 x 50 image takes 4 * 100 * 50 = 20000
        // bytes.
        final NativeMemoryBlock data = POOL.allocate(4 * width * height);
        Cairo.pngPaint(png[0], data.getAddress());
        // Only the copied pixels are kept, so the decoded surface is freed right after painting.
        Cairo.surfaceDestroy(png[0]);
        return new CairoImage(width, height, data);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public NativeMemoryBlock getData() {
        return data;
    }

    @Override
    public void dispose() {
        if (data != null) {
            data.free();
            data = null;
        }
    }
}
