package com.drarovan.flt.document.core.master.device;

import unnamed.Track;

// An element of a track that stands for another track (the track is played, rendered and routed with it).
public interface TrackReference {
    /**
     * Returns the track that this element stands for.
     */
    Track getTrack();
}
