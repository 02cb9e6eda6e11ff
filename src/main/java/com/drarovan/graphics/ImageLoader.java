/*
 * Loads a file as a PNG image through CairoImage, which throws IOException when the file can't be
 * decoded.
 */
package com.drarovan.graphics;

import java.io.File;
import java.io.IOException;

import com.drarovan.graphics.cairo.CairoImage;

// Loads PNG images through cairo.
public class ImageLoader {
    public BindException load(final File file) throws IOException {
        return CairoImage.loadPng(file);
    }
}
