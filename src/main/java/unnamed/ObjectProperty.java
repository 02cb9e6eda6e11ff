package unnamed;

/**
 * A property that refers to another object: of a type given by its descriptor or by its type name, held
 * as its kind says, under an element name.
 */
public class ObjectProperty extends PropertyDefinition {
    private final Object targetType;
    private final ReferenceKind kind;
    private final String elementName;
    private final boolean optional;

    public ObjectProperty(String name, int id, AbstractSetting owner, Object targetType, ReferenceKind kind,
                             String elementName, boolean optional, int flags) {
        super(name, id, owner, null, flags);
        this.targetType = targetType;
        this.kind = kind;
        this.elementName = elementName;
        this.optional = optional;
    }

    public ObjectProperty(String name, int id, AbstractSetting owner, String targetTypeName, String elementName,
                             boolean optional, int flags) {
        this(name, id, owner, targetTypeName, ReferenceKind.STRONG, elementName, optional, flags);
    }

    /** The descriptor of the referred type, or its type name. */
    public Object getTargetType() {
        return targetType;
    }

    public ReferenceKind getKind() {
        return kind;
    }

    public String getElementName() {
        return elementName;
    }

    public boolean isOptional() {
        return optional;
    }
}
