package unnamed;

// Keeps how a track takes part in renders when a bounce starts, and puts it back when the bounce ends.
public class Renderer {

    private Renderer(final Track track) {
        this.track = track;
        this.renderBypassed = track.isRenderBypassed();
    }

    public static Renderer create(final Track track) {
        return new Renderer(track);
    }

    public void restore() {
        track.setRenderBypassed(renderBypassed);
    }

    private final Track track;
    private final boolean renderBypassed;
}
