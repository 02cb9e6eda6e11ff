/*
 * A ReferenceProperty with no behaviour of its own: each constructor argument goes unchanged to
 * the superclass constructor.
 */
package unnamed;

public class ParamDescriptor extends ReferenceProperty {
    public ParamDescriptor(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                           boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }
}
