package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A reference to a set of properties (of a selection), with entries of its own.
 */
public class PropertySet extends ReferenceProperty {
    private final Map<String, Object> entries = new HashMap<>();

    public PropertySet(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                       boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }

    public void registerEntry(String key, Object value) {
        entries.put(key, value);
    }

    public Object getEntry(String key) {
        return entries.get(key);
    }
}
