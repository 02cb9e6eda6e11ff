package unnamed;

/**
 * A property that refers to another object: of a type given by its descriptor or by its type name, held
 * as its kind says, under an element name.
 */
public class ObjectProperty extends PropertyDefinition {
    public ObjectProperty(String name, int id, AbstractSetting owner, Object targetType, ReferenceKind kind,
                             String elementName, boolean optional, int flags) {
        super(name, id, owner, null, flags);
    }

    public ObjectProperty(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                             boolean optional, int flags) {
        this(name, id, owner, targetTypeName, ReferenceKind.STRONG, elementName, optional, flags);
    }
}
