/*
 * Wraps the graphics output that a buffer creates and forwards every drawing call to it unchanged.
 * Closing closes the inner output first and then hands this wrapper to the callback, so the
 * callback runs only once the drawing is finished.
 */
package com.drarovan.graphics;

import java.util.function.Consumer;

import com.drarovan.graphics.cairo.CairoBitmapSurface;

// A graphics output on a buffer that tells the callback (if any) when it is closed.
public class BufferGraphicsOutput implements GraphicsOutput {
    private final GraphicsOutput output;
    private final Consumer callback;

    /**
     * The inner output is created here, once per wrapper; the buffer itself is not kept.
     */
    public BufferGraphicsOutput(final GraphicsBuffer buffer, final Consumer callback) {
        this.output = buffer.createGraphicsOutput();
        this.callback = callback;
    }

    @Override
    public void setOperator(final CompositeOperator operator) {
        output.setOperator(operator);
    }

    @Override
    public void setSource(final CairoBitmapSurface surface, final double x, final double y) {
        output.setSource(surface, x, y);
    }

    @Override
    public void setSource(final double red, final double green, final double blue) {
        output.setSource(red, green, blue);
    }

    @Override
    public void rectangle(final double x, final double y, final double width, final double height) {
        output.rectangle(x, y, width, height);
    }

    @Override
    public void fill() {
        output.fill();
    }

    @Override
    public void moveTo(final double x, final double y) {
        output.moveTo(x, y);
    }

    @Override
    public void showText(final String text, final double size) {
        output.showText(text, size);
    }

    @Override
    public void close() {
        output.close();
        // A null callback is allowed and makes close a plain close. Each call to close runs the
        // callback, so a second close reaches it again.
        if (callback != null) {
            callback.accept(this);
        }
    }
}
