/*
 * A grid information widget built only through create, which initialises the base display from a
 * GridSource, sets up the grid and then calls finishInit.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSource;
import unnamed.GridInfoWidget;
import unnamed.Diagnostics;

public class GridWidget extends AbstractGridDisplay implements GridInfoWidget {

  public static GridWidget create(final GridSource source) {
    final GridWidget widget = new GridWidget();
    widget.init(source);
    widget.finishInit();
    assert (Diagnostics.reportProblem(widget.invariantState()));
    return widget;
  }

  protected GridWidget() {
    super();
  }

  protected final void init(final GridSource source) {
    super.initBase(source);
    setUpGrid();
  }
}
