/*
 * A list property under another type name; its constructor passes every argument unchanged to
 * ListProperty.
 */
package unnamed;

public class MetadataField extends ListProperty {
    public MetadataField(String name, int id, AbstractSetting owner, AbstractSetting elementType, ReferenceKind kind,
                         String elementName, int minSize, Object format, int flags) {
        super(name, id, owner, elementType, kind, elementName, minSize, format, flags);
    }
}
