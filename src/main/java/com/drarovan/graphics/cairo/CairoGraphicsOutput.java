/*
 * Opens a cairo context on a bitmap surface when constructed and passes each drawing call to the
 * native binding with that context's handle. close destroys the context once and zeroes the
 * handle. Only if the output was told it owns the surface does close then dispose of it as well.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.CompositeOperator;
import com.drarovan.graphics.GraphicsOutput;

// A cairo context on a bitmap surface; one that owns its surface disposes of it when closed.
public class CairoGraphicsOutput implements GraphicsOutput {
    private final CairoBitmapSurface surface;
    private final boolean ownsSurface;
    private long cr;

    public CairoGraphicsOutput(final CairoBitmapSurface surface, final boolean ownsSurface) {
        this.surface = surface;
        this.ownsSurface = ownsSurface;
        this.cr = Cairo.create(surface.getSurface());
    }

    @Override
    public void setOperator(final CompositeOperator operator) {
        Cairo.setOperator(cr, operator.getCairoOperator());
    }

    @Override
    public void setSource(final CairoBitmapSurface source, final double x, final double y) {
        Cairo.setSourceSurface(cr, source.getSurface(), x, y);
    }

    @Override
    public void setSource(final double red, final double green, final double blue) {
        Cairo.setSourceRgb(cr, red, green, blue);
    }

    @Override
    public void rectangle(final double x, final double y, final double width, final double height) {
        Cairo.rectangle(cr, x, y, width, height);
    }

    @Override
    public void fill() {
        Cairo.fill(cr);
    }

    @Override
    public void moveTo(final double x, final double y) {
        Cairo.moveTo(cr, x, y);
    }

    @Override
    public void showText(final String text, final double size) {
        Cairo.showText(cr, text, size);
    }

    @Override
    public void close() {
        // The zero check makes close idempotent, so the owned surface is disposed of only on the
        // first close.
        if (cr != 0) {
            Cairo.destroy(cr);
            cr = 0;
            // The context is destroyed before its surface is disposed of, since the context draws
            // into that surface.
            if (ownsSurface) {
                surface.dispose();
            }
        }
    }
}
