package unnamed;

import com.drarovan.flt.document.core.master.device.TrackReference;

// An element of a track: a track inside it, or an element that stands for another track.
public interface TrackElement {
    TrackReference getTrackReference();
}
