package unnamed;

/**
 * A property holding a list of objects of one type.
 */
public class ListProperty extends ReferenceProperty {
    public ListProperty(String name, int id, AbstractSetting owner, AbstractSetting elementType, ReferenceKind kind,
                        String elementName, int minSize, Object format, int flags) {
        super(name, id, owner, elementType, kind, elementName, true, flags);
    }
}
