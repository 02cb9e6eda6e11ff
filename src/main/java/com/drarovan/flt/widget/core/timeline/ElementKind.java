package com.drarovan.flt.widget.core.timeline;

/** The kinds of time line elements; the source names only the default. */
public enum ElementKind {
    DEFAULT
}
