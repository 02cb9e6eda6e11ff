package unnamed;

import java.util.List;

// The mixer of a document: its tracks.
public interface Mixer {
    List<Track> getTracks();
}
