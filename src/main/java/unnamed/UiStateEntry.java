package unnamed;

/** An entry of a window's UI state: its key. */
public abstract class UiStateEntry {
    private final String key;

    protected UiStateEntry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
