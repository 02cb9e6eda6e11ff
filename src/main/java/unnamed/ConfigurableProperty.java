/*
 * A PropertySet subclass that adds nothing: its constructor passes all seven arguments unchanged
 * to PropertySet.
 */
package unnamed;

public class ConfigurableProperty extends PropertySet {
    public ConfigurableProperty(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                                boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }
}
