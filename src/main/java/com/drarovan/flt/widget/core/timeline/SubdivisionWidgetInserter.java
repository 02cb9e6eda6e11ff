/*
 * Places each of the four subdivision choices in a fixed cell of the container by passing two grid
 * coordinates to place.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSubdivision;
import unnamed.FloatParamHost;
import unnamed.WidgetInserter;
import unnamed.WidgetSink;

/**
 * Lays the subdivision choices out in a two-by-two grid.
 */
class SubdivisionWidgetInserter implements WidgetInserter {
  public SubdivisionWidgetInserter() {
  }

  @Override
  public void insertWidget(
                           final WidgetSink container,
                           final FloatParamHost host,
                           final Object data) {
    // STRAIGHT and TRIPLET share second coordinate 0, and QUINTOLE and SEPTOLE share 1. Any other
    // value is not placed at all, and null data throws on equals.
    if (data.equals(GridSubdivision.STRAIGHT)) {
      container.place(host, 0, 0);
    }
    else if (data.equals(GridSubdivision.TRIPLET)) {
      container.place(host, 1, 0);
    }
    else if (data.equals(GridSubdivision.QUINTOLE)) {
      container.place(host, 0, 1);
    }
    else if (data.equals(GridSubdivision.SEPTOLE)) {
      container.place(host, 1, 1);
    }
  }
}
