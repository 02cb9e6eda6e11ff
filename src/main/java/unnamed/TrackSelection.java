package unnamed;

// The selected tracks: how many, from which index of the document's tracks.
public class TrackSelection {
    private final int start;
    private final int size;

    public TrackSelection(final int start, final int size) {
        this.start = start;
        this.size = size;
    }

    public int getStart() {
        return start;
    }

    public int size() {
        return size;
    }
}
