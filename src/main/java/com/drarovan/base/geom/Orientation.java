/*
 * Two directions, each with a check that compares the value with its own constant.
 */
package com.drarovan.base.geom;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    public boolean isHorizontal() {
        return this == HORIZONTAL;
    }

    public boolean isVertical() {
        return this == VERTICAL;
    }
}
