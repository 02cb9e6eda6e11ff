package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named entries of one kind of style (fonts, frames, button styles, ...), one of them the default. */
public class StyleSet<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();
    private final String defaultName;

    public StyleSet(String defaultName, T defaultEntry) {
        this.defaultName = defaultName;
        entries.put(defaultName, defaultEntry);
    }

    public StyleSet<T> put(String name, T entry) {
        entries.put(name, entry);
        return this;
    }

    public T get(String name) {
        return entries.get(name);
    }

    public T getDefault() {
        return entries.get(defaultName);
    }

    public T getStandard() {
        return getDefault();
    }
}
