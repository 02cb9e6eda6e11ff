package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

import com.drarovan.ramona.core.ModelTraversal;

// One file of a bounce: the track it renders (the master: all tracks), the WAV it is written to by its exporter,
// and how it ended. Items of the same channel count are rendered in one group; the master's group comes first.
public class BounceItem {

    public BounceItem(final Track track, final File file, final String name, final boolean stereo, final boolean rendersAllTracks) {
        this.track = track;
        this.file = file;
        this.name = name;
        this.stereo = stereo;
        this.rendersAllTracks = rendersAllTracks;
    }

    public void setTask(final BounceTask task) {
        this.task = task;
    }

    public Track getTrack() {
        return track;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public boolean isStereo() {
        return stereo;
    }

    public boolean rendersAllTracks() {
        return rendersAllTracks;
    }

    public void setExporter(final Exporter exporter) {
        this.exporter = exporter;
    }

    public BounceGroup createGroup(final BounceRequest request) {
        return new BounceGroup(rendersAllTracks ? 0 : 1);
    }

    public boolean isCompatibleWith(final List items) {
        for (final Object item : items) {
            if (((BounceItem) item).stereo != stereo || ((BounceItem) item).rendersAllTracks != rendersAllTracks) {
                return false;
            }
        }
        return true;
    }

    // The track the group renders for this item.
    public Track createSource(final BounceRequest request) {
        return track;
    }

    // Makes the item's track and the tracks inside it take part in a real-time bounce.
    public void prepare() {
        track.prepareForBounce();
        ModelTraversal.visitAll(track, Track.class, null, child -> ((Track) child).prepareForBounce());
    }

    // Ends the item: when its group rendered, its frames are written to its file.
    public void complete(final boolean success, final String errorLog, final BounceResult result) {
        this.complete = true;
        this.success = success;
        this.errorLog = errorLog;
        if (success && file != null) {
            try {
                exporter.write(file, result.getFrames(track), result.getSampleRate(), stereo);
            } catch (final IOException e) {
                this.success = false;
                this.errorLog = e.getMessage();
            }
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorLog() {
        return errorLog;
    }

    private final Track track;
    private final File file;
    private final String name;
    private final boolean stereo;
    private final boolean rendersAllTracks;
    private BounceTask task;
    private Exporter exporter;
    private boolean complete;
    private boolean success;
    private String errorLog;
}
