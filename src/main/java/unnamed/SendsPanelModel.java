package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackDocument;

/**
 * The mixer sends section of a track: set up with the track's document and whether it scrolls, and laid out
 * in the orientation its concrete class gives.
 */
public abstract class SendsPanelModel extends SectionModel {
    TrackDocument document;
    boolean scrolling;

    protected void initSection(final TrackDocument document, final boolean scrolling) {
        assert Diagnostics.check(document != null);
        this.document = document;
        this.scrolling = scrolling;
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
