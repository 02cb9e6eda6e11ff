package unnamed;

// The tags of an object: a list node of the type TagsMetadataField.
public class TagsNode extends ItemListNode {
    public TagsNode() {
    }
}
