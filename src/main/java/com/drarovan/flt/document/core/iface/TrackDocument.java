package com.drarovan.flt.document.core.iface;

import unnamed.IntValue;
import unnamed.Track;

/** A track of the document, as the mixer's sections are given it. */
public interface TrackDocument {
    Track getTrack();

    /** The value the strip's header shows its badges by (at 60 and above). */
    IntValue getIndicator();
}
