package unnamed;

/**
 * A reference to a set of properties (of a selection).
 */
public class PropertySet extends ReferenceProperty {
    public PropertySet(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                       boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }

    public void registerEntry(String key, Object value) {
        setAttribute(key, value);
    }
}
