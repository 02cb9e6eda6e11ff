package unnamed;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.Selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The program's document as the time line and the mixer see it: its tracks, its time signature and tempo,
 * the transport that plays it, what is selected in it, and its edits (each edit one change of its tracker).
 */
public class Project extends ParamModel {
    private final List<Track> tracks = new ArrayList<>();
    private final TimeSignature timeSignature;
    private final Transport transport = new Transport();
    private final Selection selection = new Selection();
    private int edits;

    public Project(final TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
        setChangeTracker(new ChangeTracker());
    }

    /** Adds a track with the given name and colour (0xRRGGBB) after the others. */
    public Track addTrack(final String name, final int color) {
        final Track track = new Track(this, name, color);
        notifyChildAdding("tracks", this, track, tracks.size());
        tracks.add(track);
        track.setParent("tracks", this);
        adoptChild(track);
        return track;
    }

    public List<Track> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    public TimeSignature getTimeSignature() {
        return timeSignature;
    }

    public Transport getTransport() {
        return transport;
    }

    /** The objects selected in the document (tracks, clips, comp regions); the inspectors follow it. */
    public Selection getSelection() {
        return selection;
    }

    /** Makes the given changes one edit of the document: their property changes are recorded as one change. */
    public void edit(final Runnable changes) {
        ChangeTracker.begin(this);
        try {
            changes.run();
        } finally {
            ChangeTracker.end(this);
        }
        edits++;
    }

    /** How many edits were made to the document. */
    public int getEditCount() {
        return edits;
    }

    /** The track that holds the given clip or comp region, or null. */
    public Track trackOf(final Object item) {
        for (final Track track : tracks) {
            if (track.getClips().contains(item) || track.getCompRegions().contains(item)) {
                return track;
            }
        }
        return null;
    }
}
