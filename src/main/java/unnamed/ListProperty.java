package unnamed;

/**
 * A property holding a list of objects of one type.
 */
public class ListProperty extends ReferenceProperty {
    private final int minSize;
    private final Object format;

    public ListProperty(String name, int id, AbstractSetting owner, AbstractSetting elementType, ReferenceKind kind,
                        String elementName, int minSize, Object format, int flags) {
        super(name, id, owner, elementType, kind, elementName, true, flags);
        this.minSize = minSize;
        this.format = format;
    }

    public int getMinSize() {
        return minSize;
    }
}
