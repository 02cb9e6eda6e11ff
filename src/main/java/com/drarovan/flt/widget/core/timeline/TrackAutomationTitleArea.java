/*
 * A widget that adds nothing to WidgetBase.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetBase;

public class TrackAutomationTitleArea extends WidgetBase {
}
