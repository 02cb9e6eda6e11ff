/*
 * A ListProperty subclass that passes all nine constructor arguments to ListProperty in the same
 * order and adds no behaviour.
 */
package unnamed;

public class PortProperty extends ListProperty {
    public PortProperty(String name, int id, AbstractSetting owner, AbstractSetting portType, ReferenceKind kind,
                        String elementName, int minSize, Object format, int flags) {
        super(name, id, owner, portType, kind, elementName, minSize, format, flags);
    }
}
