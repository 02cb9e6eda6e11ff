package com.drarovan.flt.widget.core.timeline.renderer;

/** The renderer a time line's objects were drawn by, as its interactions are handed it. */
public interface TimelineRenderer {
}
