/*
 * Names the four sides of a rectangle, going clockwise from the top.
 */
package com.drarovan.base.geom;

public enum Side {
    TOP,
    RIGHT,
    BOTTOM,
    LEFT
}
