/*
 * Turns a GridSubdivision value into a translated label by appending a suffix for each value to
 * one message-key prefix; for example, TRIPLET looks up the key ending in ".triplet".
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSubdivision;
import unnamed.MessageSource;
import unnamed.LabelProvider;
import unnamed.Diagnostics;
import unnamed.Label;
import unnamed.TextLabel;

class SubdivisionLabelProvider implements LabelProvider {
  public SubdivisionLabelProvider() {
  }

  @Override
  public Label getLabel(final Object data) {
    final String key = "inspector.actions.quantize.subdivision";
    final Label label;
    // data must not be null, because equals is called on it.
    if (data.equals(GridSubdivision.STRAIGHT)) {
      label = new TextLabel(MessageSource.translate(key + ".straight"));
    }
    else if (data.equals(GridSubdivision.TRIPLET)) {
      label = new TextLabel(MessageSource.translate(key + ".triplet"));
    }
    else if (data.equals(GridSubdivision.QUINTOLE)) {
      label = new TextLabel(MessageSource.translate(key + ".quintole"));
    }
    else if (data.equals(GridSubdivision.SEPTOLE)) {
      label = new TextLabel(MessageSource.translate(key + ".septole"));
    }
    else {
      // Unknown values are reported when assertions run, then shown through their toString text so
      // a label is still returned.
      assert (Diagnostics.reportProblem("Unknown grid subdivision value."));
      label = new TextLabel(data.toString());
    }
    return label;
  }
}
