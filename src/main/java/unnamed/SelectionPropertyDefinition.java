/*
 * A reference property definition that hands all of its arguments unchanged to ReferenceProperty.
 */
package unnamed;

public class SelectionPropertyDefinition extends ReferenceProperty {
    public SelectionPropertyDefinition(String name, int id, AbstractSetting owner, String targetTypeName,
                                       String elementName, boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }
}
