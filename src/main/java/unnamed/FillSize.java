package unnamed;

/** A size that takes the room that is left. */
public class FillSize implements SizeSpec {
    public static FillSize create() {
        // Makes a new instance on each call; instances hold no state.
        return new FillSize();
    }
}
