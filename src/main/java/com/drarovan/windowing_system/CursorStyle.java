/*
 * Acts as a value: two styles are equal when they hold the very same shape object, compared by
 * identity, and the same scale, and hashCode hashes those same two fields, so equal styles hash
 * alike.
 */
package com.drarovan.windowing_system;

import java.util.Objects;

// A cursor shape at a scale in percent.
public final class CursorStyle {
    private final CursorShape shape;
    private final int scale;

    public CursorStyle(final CursorShape shape, final int scale) {
        this.shape = shape;
        this.scale = scale;
    }

    public CursorShape getShape() {
        return shape;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof CursorStyle && ((CursorStyle) o).shape == shape && ((CursorStyle) o).scale == scale;
    }

    @Override
    public int hashCode() {
        return Objects.hash(shape, scale);
    }
}
