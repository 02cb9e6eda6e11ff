/*
 * Empty root class that the shown geometry types extend; it declares no members.
 */
package com.drarovan.base.geom;

public abstract class AbstractGeometry {
}
