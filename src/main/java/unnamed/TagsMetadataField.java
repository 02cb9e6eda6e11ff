/*
 * Describes the list field of a TagsNode, named "tags" with id 5572, and routes generic per-field
 * operations to it. Each operation has a ParamVisitor override that casts the node to TagsNode and
 * calls a typed overload. That overload switches on the field id: 5572 goes to the node's list
 * methods, and any other id goes to the superclass version. The singleton INSTANCE and the lazily
 * built MetadataField are set up through the static block and getField.
 */
package unnamed;

import java.util.List;

public class TagsMetadataField extends AbstractSetting {
    private static MetadataField cachedField;
    public static final TagsMetadataField INSTANCE;

    private TagsMetadataField() {
        super("tags_metadata_field", 1529);
    }

    @Override
    public void initialize() {
        // The spec is taken from a copy of a freshly created TagsNode, not from a node the caller
        // holds.
        this.setSpec(this.newItem().copy().getSpec());
    }

    @Override
    protected void initFields(final List list) {
        super.initFields(list);
        // The tags field is registered only after the superclass has registered its fields.
        super.initField(this.getField(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getItemClass() {
        return TagsNode.class;
    }

    protected TagsNode newItem() {
        return new TagsNode();
    }

    @Override
    public boolean isShared() {
        return false;
    }

    public MetadataField getField() {
        // The field is built on the first call and reused after that; its second argument, 5572,
        // is the id that every switch below tests.
        if (TagsMetadataField.cachedField == null) {
            TagsMetadataField.cachedField = new MetadataField("tags", 5572, TagsMetadataField.INSTANCE, FieldType.INSTANCE, Scope.SHARED, "tag", 0, null, 392);
        }
        assert Checks.check(TagsMetadataField.cachedField != null);
        return TagsMetadataField.cachedField;
    }

    /**
     * For 5572 the given list becomes the node's list as is. Nothing is copied and no listener is
     * notified, and later inserts and removals change that same list.
     */
    protected void setValues(final TagsNode node, final int n, final List list) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        switch (n) {
            case 5572: {
                node.items = list;
                return;
            }
            default: {
                super.setValues((com.drarovan.ramona.core.ParamVisitor) node, n, list);
            }
        }
    }

    public List getValues(final TagsNode node, final int n) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        switch (n) {
            case 5572: {
                // Goes through getItems, so a node with no list yields an empty read-only list
                // instead of null.
                return node.getItems();
            }
            default: {
                return super.getValues((com.drarovan.ramona.core.ParamVisitor) node, n);
            }
        }
    }

    public int sizeOf(final TagsNode node, final int n) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        switch (n) {
            case 5572: {
                return node.size();
            }
            default: {
                return super.sizeOf((com.drarovan.ramona.core.ParamVisitor) node, n);
            }
        }
    }

    public com.drarovan.ramona.core.ParamModel getItemAt(final TagsNode node, final int n, final int n2) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        assert Checks.check(n2 >= 0);
        switch (n) {
            case 5572: {
                // n is the field id and n2 the position; the node's get relies on n2 being below
                // the list size.
                return node.get(n2);
            }
            default: {
                return super.getItemAt((com.drarovan.ramona.core.ParamVisitor) node, n, n2);
            }
        }
    }

    public int indexOf(final TagsNode node, final int n, final com.drarovan.ramona.core.ParamModel item) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        assert Checks.check(item != null);
        switch (n) {
            case 5572: {
                // The item must be a ListItem, or the cast throws ClassCastException; -1 means the
                // item is not in the list.
                return node.indexOf((ItemKey) (ListItem) item);
            }
            default: {
                return super.indexOf((com.drarovan.ramona.core.ParamVisitor) node, n, item);
            }
        }
    }

    protected void insertItem(final TagsNode node, final int n, final com.drarovan.ramona.core.ParamModel item, final int n2) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        assert Checks.check(item != null);
        assert Checks.check(n2 >= 0);
        switch (n) {
            case 5572: {
                // Goes through insertAt, so listeners receive one insertion event at n2.
                node.insertAt((ListItem) item, n2);
                return;
            }
            default: {
                super.insertItem((com.drarovan.ramona.core.ParamVisitor) node, n, item, n2);
            }
        }
    }

    protected void removeItem(final TagsNode node, final int n, final com.drarovan.ramona.core.ParamModel item, final int n2, final boolean b) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        assert Checks.check(item != null);
        assert Checks.check(n2 >= 0);
        switch (n) {
            case 5572: {
                // The flag b is ignored for the tags field and passed on only for other ids;
                // removeAt asserts that the item sits at n2.
                node.removeAt((ListItem) item, n2);
                return;
            }
            default: {
                super.removeItem((com.drarovan.ramona.core.ParamVisitor) node, n, item, n2, b);
            }
        }
    }

    protected void clearValues(final TagsNode node, final int n) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        switch (n) {
            case 5572: {
                // Fires one removal event over the whole list, if the list is not empty, and
                // leaves the node's list null.
                node.clear();
                return;
            }
            default: {
                super.clearValues((com.drarovan.ramona.core.ParamVisitor) node, n);
            }
        }
    }

    protected void addListener(final TagsNode node, final int n, final ItemListener listener) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        assert Checks.check(listener != null);
        switch (n) {
            case 5572: {
                // Listeners for the tags field are kept by the node itself, in the static map of
                // ItemListNode.
                node.addListener(listener);
                return;
            }
            default: {
                super.addListener((com.drarovan.ramona.core.ParamVisitor) node, n, listener);
            }
        }
    }

    protected void removeListener(final TagsNode node, final int n, final ItemListener listener) {
        assert Checks.check(node != null);
        assert Checks.check(n != 0);
        assert Checks.check(listener != null);
        switch (n) {
            case 5572: {
                node.removeListener(listener);
                return;
            }
            default: {
                super.removeListener((com.drarovan.ramona.core.ParamVisitor) node, n, listener);
            }
        }
    }

    @Override
    protected void removeListener(final com.drarovan.ramona.core.ParamVisitor node, final int n, final ItemListener listener) {
        this.removeListener((TagsNode) node, n, listener);
    }

    @Override
    protected void addListener(final com.drarovan.ramona.core.ParamVisitor node, final int n, final ItemListener listener) {
        this.addListener((TagsNode) node, n, listener);
    }

    @Override
    protected void clearValues(final com.drarovan.ramona.core.ParamVisitor node, final int n) {
        this.clearValues((TagsNode) node, n);
    }

    @Override
    protected void removeItem(final com.drarovan.ramona.core.ParamVisitor node, final int n, final com.drarovan.ramona.core.ParamModel item, final int n2, final boolean b) {
        this.removeItem((TagsNode) node, n, item, n2, b);
    }

    @Override
    protected void insertItem(final com.drarovan.ramona.core.ParamVisitor node, final int n, final com.drarovan.ramona.core.ParamModel item, final int n2) {
        this.insertItem((TagsNode) node, n, item, n2);
    }

    @Override
    public int indexOf(final com.drarovan.ramona.core.ParamVisitor node, final int n, final com.drarovan.ramona.core.ParamModel item) {
        return this.indexOf((TagsNode) node, n, item);
    }

    @Override
    public com.drarovan.ramona.core.ParamModel getItemAt(final com.drarovan.ramona.core.ParamVisitor node, final int n, final int n2) {
        return this.getItemAt((TagsNode) node, n, n2);
    }

    @Override
    public int sizeOf(final com.drarovan.ramona.core.ParamVisitor node, final int n) {
        return this.sizeOf((TagsNode) node, n);
    }

    @Override
    public List getValues(final com.drarovan.ramona.core.ParamVisitor node, final int n) {
        return this.getValues((TagsNode) node, n);
    }

    @Override
    protected void setValues(final com.drarovan.ramona.core.ParamVisitor node, final int n, final List list) {
        this.setValues((TagsNode) node, n, list);
    }

    @Override
    protected com.drarovan.ramona.core.ParamModel newItemModel() {
        return this.newItem();
    }

    static {
        // INSTANCE is assigned first. Resetting cachedField afterwards discards any field built
        // while INSTANCE was still null, so the next getField call rebuilds the field with the
        // real singleton.
        INSTANCE = new TagsMetadataField();
        TagsMetadataField.cachedField = null;
    }
}
