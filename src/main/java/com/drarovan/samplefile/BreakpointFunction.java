package com.drarovan.samplefile;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.DoublePoint;

/**
 * A function given by its breakpoints (x, y) in order of x, its x counted from an offset.
 */
public class BreakpointFunction {
    private final List<DoublePoint> points;
    private double offset;

    public BreakpointFunction(int capacity) {
        points = new ArrayList<>(capacity);
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void add(double x, double y) {
        points.add(new DoublePoint(x, y));
    }

    public DoublePoint getLast() {
        return points.get(points.size() - 1);
    }

    public int size() {
        return points.size();
    }

    public DoublePoint get(int index) {
        return points.get(index);
    }
}
