/*
 * A marker interface with no methods, implemented by shapes such as AbstractRectangle.
 */
package com.drarovan.base.geom;

public interface Shape {
}
