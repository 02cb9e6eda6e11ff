package unnamed;

/** A piece of a clip as the time line paints it. */
public interface Segment {
}
