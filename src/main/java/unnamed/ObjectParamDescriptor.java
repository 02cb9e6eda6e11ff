/*
 * Descriptor subclass whose constructor forwards all seven arguments, in order and unchanged, to
 * ParamDescriptor, adding nothing.
 */
package unnamed;

public class ObjectParamDescriptor extends ParamDescriptor {
    public ObjectParamDescriptor(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                                 boolean optional, int flags) {
        super(name, id, owner, targetTypeName, elementName, optional, flags);
    }
}
