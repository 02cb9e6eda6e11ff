package unnamed;

public class ObjectProperty extends ReferenceProperty {
    public ObjectProperty(String name, int id, AbstractSetting owner, AbstractSetting targetType, ReferenceKind kind,
                          String elementName, boolean optional, int flags) {
        super(name, id, owner, targetType, kind, elementName, optional, flags);
    }
}
