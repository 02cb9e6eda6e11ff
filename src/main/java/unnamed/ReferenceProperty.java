/*
 * An ObjectProperty that adds no behaviour: each constructor hands all its arguments, unchanged
 * and in order, to the superclass constructor of the same shape. One takes a target type object
 * with a ReferenceKind, the other only a target type name.
 */
package unnamed;

public class ReferenceProperty extends ObjectProperty {
    public ReferenceProperty(String name, int id, AbstractSetting owner, Object targetType, ReferenceKind kind,
                             String elementName, boolean optional, int flags) {
        super(name, id, owner, targetType, kind, elementName, optional, flags);
    }

    public ReferenceProperty(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                             boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }
}
