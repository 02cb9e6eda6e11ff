package unnamed;

// A track of the document: its name and the chain of devices its notes go through.
public class Track extends DocumentItem {
    private final String name;
    private final DeviceChain chain = new DeviceChain();
    // The rate at which held notes repeat: 0 off, -n a 1/(n + 1) division, n a multiple of n + 1 bars.
    private final NoteRepeatModel noteRepeat = new NoteRepeatModel(-47, 7, 0, true, null);

    public Track(String name) {
        this.name = name;
        chain.setParent("chain", this);
    }

    public String getName() {
        return name;
    }

    public DeviceChain getChain() {
        return chain;
    }

    public NoteRepeatModel getNoteRepeat() {
        return noteRepeat;
    }
}
