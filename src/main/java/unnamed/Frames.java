package unnamed;

/** The frames of a style by name, and the frames of headers. */
public class Frames extends StyleSet<Frame> {
    private final StyleSet<Frame> headerFrame;

    public Frames(Frame defaultFrame, StyleSet<Frame> headerFrame) {
        super("Default", defaultFrame);
        this.headerFrame = headerFrame;
    }

    public StyleSet<Frame> getHeaderFrame() {
        return headerFrame;
    }
}
