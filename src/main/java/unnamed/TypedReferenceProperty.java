/*
 * A reference property that passes all seven constructor arguments unchanged to ReferenceProperty
 * and adds nothing.
 */
package unnamed;

public class TypedReferenceProperty extends ReferenceProperty {
    public TypedReferenceProperty(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                                  boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }
}
