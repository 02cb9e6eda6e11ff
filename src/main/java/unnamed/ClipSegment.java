package unnamed;

/** A segment of a clip: the clip that owns it and the content it shows. */
public class ClipSegment implements Segment {
    private final Clip owner;
    private final SegmentContent content;

    public ClipSegment(final Clip owner, final SegmentContent content) {
        this.owner = owner;
        this.content = content;
    }

    public Clip getOwner() {
        return owner;
    }

    public SegmentContent getContent() {
        return content;
    }
}
