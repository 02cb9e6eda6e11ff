package com.drarovan.flt.widget.core.timeline;

/** An element of a time line. */
public interface TimelineElement {
    /** The kind of element it is when nothing else says. */
    ElementKind getDefaultValue();
}
