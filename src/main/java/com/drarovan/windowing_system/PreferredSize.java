/*
 * Declares PreferredSize, whose one constructor accepts a size hint and an integer scale.
 */
package com.drarovan.windowing_system;

public class PreferredSize {
    public PreferredSize(final SizeHint hint, final int scale) {}
}
