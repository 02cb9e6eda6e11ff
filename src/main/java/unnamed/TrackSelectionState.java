package unnamed;

import com.drarovan.ramona.core.Selection;

/** Whether a track is selected in its document. */
public class TrackSelectionState implements BooleanValue {
    private final Selection selection;
    private final Track track;

    TrackSelectionState(final Selection selection, final Track track) {
        this.selection = selection;
        this.track = track;
    }

    @Override
    public boolean getBoolValue() {
        return selection.contains(track);
    }

    /** The first colour while the track is selected, else the second. */
    public ColorChoice choose(final ColorSpec selected, final ColorSpec unselected) {
        return new ColorChoice(this, selected, unselected);
    }
}
