package unnamed;

// A track of the document: its name and the chain of devices its notes go through.
public class Track extends DocumentItem {
    private final String name;
    private final DeviceChain chain = new DeviceChain();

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
}
