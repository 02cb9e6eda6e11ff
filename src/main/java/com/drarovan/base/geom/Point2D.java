/*
 * An abstract point whose subclasses supply its x and y coordinates as doubles.
 */
package com.drarovan.base.geom;

public abstract class Point2D extends AbstractGeometry {
    public abstract double xCoord();

    public abstract double yCoord();
}
