package com.drarovan.x11_windowing_system;

// A region of a titled window that moves the window: by its first-commit field names, the region's left is "pixels",
// its top "width", its width "height" and its height "format".
class IconEntry {
    final int id;
    int pixels;
    int width;
    int height;
    int format;

    IconEntry(final int id, final int pixels, final int width, final int height, final int format) {
        this.id = id;
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    boolean contains(final int x, final int y) {
        return x >= pixels && x < pixels + height && y >= width && y < width + format;
    }
}
