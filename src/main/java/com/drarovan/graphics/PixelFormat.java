package com.drarovan.graphics;

// Pixel formats by their cairo_format_t: RGB in 32 bits with the top byte unused.
public enum PixelFormat {
    RGB24_32(1);

    private final int cairoFormat;

    PixelFormat(final int cairoFormat) {
        this.cairoFormat = cairoFormat;
    }

    public int getCairoFormat() {
        return cairoFormat;
    }
}
