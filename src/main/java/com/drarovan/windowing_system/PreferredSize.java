package com.drarovan.windowing_system;

public class PreferredSize {
    private final SizeHint hint;
    private final int scale;

    public PreferredSize(final SizeHint hint, final int scale) {
        this.hint = hint;
        this.scale = scale;
    }
}
