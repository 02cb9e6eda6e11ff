package com.drarovan.base.geom;

import java.util.List;

public class RegionUtils {
    // Adds a rectangle to a region kept as a list of rectangles, which may overlap: the rectangles the new one covers
    // are dropped, and it is left out when one of them covers it. So the list never holds more rectangles than were
    // added.
    public static void addRectangle(final IntRectangle rect, final List<IntRectangle> region) {
        if (rect.isEmpty()) {
            return;
        }
        for (final IntRectangle r : region) {
            if (r.contains(rect)) {
                return;
            }
        }
        region.removeIf(rect::contains);
        region.add(rect.copy());
    }
}
