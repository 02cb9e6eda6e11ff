package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetBase;

/** Base of the time line's elements: widgets that are elements of a time line. */
public abstract class AbstractTimelineElement extends WidgetBase implements TimelineElement {
    protected AbstractTimelineElement() {
    }
}
