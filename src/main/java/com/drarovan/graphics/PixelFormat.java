package com.drarovan.graphics;

// Pixel formats by their cairo_format_t: 32-bit premultiplied ARGB, and RGB in 32 bits with the top byte unused.
public enum PixelFormat {
    ARGB32(0),
    RGB24_32(1);

    private final int cairoFormat;

    PixelFormat(final int cairoFormat) {
        this.cairoFormat = cairoFormat;
    }

    public int getCairoFormat() {
        return cairoFormat;
    }
}
