/*
 * Declares a rectangle shape as a set of abstract queries and operations: emptiness and validity
 * checks, position, size and far edges read as double or as long, intersection with another Shape
 * either in place or as a new copy, a span test along one orientation, and conversion to an int
 * Rect. It holds no state, and subclasses supply every method.
 */
package com.drarovan.base.geom;

public abstract class AbstractRectangle extends AbstractGeometry implements Shape {
    public abstract boolean isEmpty();

    public abstract boolean isValid();

    public abstract double getDoubleX();

    public abstract double getDoubleY();

    public abstract double getDoubleWidth();

    public abstract double getDoubleHeight();

    public abstract double getDoubleRight();

    public abstract double getDoubleBottom();

    public abstract long getLongX();

    public abstract long getLongY();

    public abstract long getLongWidth();

    public abstract long getLongHeight();

    public abstract void intersect(Shape shape);

    public abstract Shape copyIntersected(Shape shape);

    public abstract boolean containsSpan(Orientation dimension, double spanStart, double spanEnd);

    public abstract Rect toRect();
}
