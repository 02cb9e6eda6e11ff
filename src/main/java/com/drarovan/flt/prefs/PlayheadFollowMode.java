package com.drarovan.flt.prefs;

/**
 * How the arranger follows the playhead while the transport plays: not at all, by scrolling continuously, or by
 * turning a page at the edge of the view.
 */
public enum PlayheadFollowMode {
    OFF,
    CONTINUOUS_SCROLL,
    PAGE_SCROLL
}
