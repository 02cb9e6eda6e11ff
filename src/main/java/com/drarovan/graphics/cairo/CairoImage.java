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
        final int[] size = Cairo.pngSize(file.getPath());
        if (size == null) {
            throw new IOException("Not a PNG image: " + file);
        }
        final NativeMemoryBlock data = POOL.allocate(4 * size[0] * size[1]);
        if (!Cairo.pngRead(file.getPath(), data.getAddress(), size[0], size[1])) {
            data.free();
            throw new IOException("Could not read " + file);
        }
        return new CairoImage(size[0], size[1], data);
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
