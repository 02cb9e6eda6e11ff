package com.drarovan.windowing_system;

// The cursor shapes of the X cursor font, by their glyph.
public enum StandardCursorShape implements CursorShape {
    DEFAULT(68),
    MOVE(52),
    RESIZE_TOP_LEFT(134),
    RESIZE_TOP(138),
    RESIZE_TOP_RIGHT(136),
    RESIZE_RIGHT(96),
    RESIZE_BOTTOM_RIGHT(14),
    RESIZE_BOTTOM(16),
    RESIZE_BOTTOM_LEFT(12),
    RESIZE_LEFT(70);

    private final int glyph;

    StandardCursorShape(final int glyph) {
        this.glyph = glyph;
    }

    public int getGlyph() {
        return glyph;
    }
}
