package unnamed;

/**
 * An item of the preset browser: the preset of an owner, with its name, the path of its file and its index among
 * the owner's presets. Its id (owner's path and index) is made when it is complete.
 */
public abstract class PresetItemBase {
    private PresetOwner owner;
    private String name;
    private String path;
    private int index;
    private String id;

    protected PresetItemBase() {
    }

    protected void init(PresetOwner owner, String name, String path) {
        this.owner = owner;
        this.name = name;
        this.path = path;
    }

    protected void complete() {
        id = path + "#" + index;
    }

    public PresetOwner getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The item's id, null until it is complete. */
    public String getId() {
        return id;
    }
}
