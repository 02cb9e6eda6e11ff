package com.drarovan.graphics.cairo;

import unnamed.NativeLibraryLoader;

// The JNI binding to cairo (library graphics-cairo).
final class Cairo {
    static {
        NativeLibraryLoader.load("graphics-cairo");
    }

    private Cairo() {}

    static native int formatStrideForWidth(int format, int width);

    static native long imageSurfaceCreateForData(long data, int format, int width, int height, int stride);

    static native void surfaceDestroy(long surface);

    static native long create(long surface);

    static native void destroy(long cr);

    static native void setOperator(long cr, int operator);

    static native void setSourceSurface(long cr, long surface, double x, double y);

    static native void setSourceRgb(long cr, double red, double green, double blue);

    static native void rectangle(long cr, double x, double y, double width, double height);

    static native void fill(long cr);

    static native void moveTo(long cr, double x, double y);

    static native void showText(long cr, String text, double size);

    // Decodes a PNG: its surface (to paint from with pngPaint, then free with surfaceDestroy), width and height;
    // null when it can't be read.
    static native long[] pngLoad(String path);

    // Paints a loaded PNG as ARGB32 into its width x height pixels at data, in rows of 4 * width bytes.
    static native void pngPaint(long png, long data);
}
