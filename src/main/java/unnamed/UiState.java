package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state of a window's views that is not part of a document (which sections are shown, their sizes), by key. */
public class UiState {
    private final Map<String, UiStateEntry> entries = new LinkedHashMap<>();

    /** Adds the entry; an entry of the same key that is there already stays (with its value). */
    public void register(UiStateEntry entry) {
        entries.putIfAbsent(entry.getKey(), entry);
    }

    /** The entry of the given key, null if none is registered. */
    public UiStateEntry lookup(String key) {
        return entries.get(key);
    }
}
