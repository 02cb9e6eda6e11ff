package com.drarovan.base.geom;

import java.util.List;

public class RegionUtils {
    // Adds a rectangle to a region kept as a list of rectangles that don't overlap: the parts already covered are cut
    // off, and rectangles the new one covers whole are dropped.
    public static void addRectangle(final IntRectangle rect, final List<IntRectangle> region) {
        if (rect.isEmpty()) {
            return;
        }
        region.removeIf(rect::contains);
        List<IntRectangle> pieces = new java.util.ArrayList<>();
        pieces.add(rect.copy());
        for (final IntRectangle r : region) {
            final List<IntRectangle> rest = new java.util.ArrayList<>();
            for (final IntRectangle p : pieces) {
                subtract(p, r, rest);
            }
            pieces = rest;
        }
        region.addAll(pieces);
    }

    private static void subtract(final IntRectangle p, final IntRectangle r, final List<IntRectangle> out) {
        if (!p.intersects(r)) {
            out.add(p);
            return;
        }
        final int top = Math.max(p.getTop(), r.getTop());
        final int bottom = Math.min(p.getBottom(), r.getBottom());
        if (p.getTop() < top) {
            out.add(new IntRectangle(p.getLeft(), p.getTop(), p.getRawWidth(), top - p.getTop()));
        }
        if (bottom < p.getBottom()) {
            out.add(new IntRectangle(p.getLeft(), bottom, p.getRawWidth(), p.getBottom() - bottom));
        }
        if (p.getLeft() < r.getLeft()) {
            out.add(new IntRectangle(p.getLeft(), top, r.getLeft() - p.getLeft(), bottom - top));
        }
        if (r.getRight() < p.getRight()) {
            out.add(new IntRectangle(r.getRight(), top, p.getRight() - r.getRight(), bottom - top));
        }
    }
}
