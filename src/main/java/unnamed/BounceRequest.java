package unnamed;

import java.io.File;
import java.util.List;

// What to bounce: the tracks (none: the master), into which folder, in real time or offline, with which settings.
public class BounceRequest {

    public BounceRequest(final List<Track> tracks, final File folder, final boolean realtime, final ExportSettings exportSettings) {
        this.tracks = tracks;
        this.folder = folder;
        this.realtime = realtime;
        this.exportSettings = exportSettings;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public File getFolder() {
        return folder;
    }

    public boolean isRealtime() {
        return realtime;
    }

    final ExportSettings exportSettings;
    private final List<Track> tracks;
    private final File folder;
    private final boolean realtime;
}
