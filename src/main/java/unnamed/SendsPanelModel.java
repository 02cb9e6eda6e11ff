package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * The mixer sends section of a track: set up with the track's document and whether it scrolls, it shows a row
 * for each of the track's sends (the track sent to, the level), laid out in the orientation its concrete class gives.
 */
public abstract class SendsPanelModel extends SectionModel {
    TrackDocument document;
    boolean scrolling;

    private final List<FaderView> levels = new ArrayList<>();
    private BoxPanel rows;

    protected void initSection(final TrackDocument document, final boolean scrolling) {
        assert Diagnostics.check(document != null);
        this.document = document;
        this.scrolling = scrolling;
        this.rows = getOrientation() == Orientation.VERTICAL ? BoxPanel.columnOf(0) : BoxPanel.rowOf(0);
        final Track track = document.getTrack();
        for (final Send send : track.getSends()) {
            final FaderView level = FaderView.create(Orientation.HORIZONTAL, false);
            level.setFeed(new FaderFeed(send.getLevel(), track.getDocument().getTransport().getClock()));
            levels.add(level);
            rows.add(BoxPanel.rowOf(2, TextLabel.of(send.getTarget().getName()), level));
        }
    }

    /** A row of each of the track's sends: the track it sends to, and its level's fader. */
    public BoxPanel getRows() {
        return rows;
    }

    /** The level faders of the track's sends, in order. */
    public List<FaderView> getLevels() {
        return levels;
    }

    public TrackDocument getDocument() {
        return document;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /** The direction the sends follow each other in. */
    public abstract Orientation getOrientation();

    @Override
    protected boolean hasContent() {
        return document != null;
    }

    public abstract SendsPanelType getTrackPanelType();

    public abstract SendsPanelModel copyAsTrackPanel();
}
