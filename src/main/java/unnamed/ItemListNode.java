/*
 * Keeps an ordered list of ListItem children and reports each insertion and removal to registered
 * ItemListener objects. The list is created on the first insert and dropped by clear, so size,
 * getItems and indexOf treat a null list as empty. Listeners sit in one static map keyed by node.
 * addListener fills that map, and removeListener and dispose empty it. Every access asserts the
 * edit thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class ItemListNode extends com.drarovan.ramona.core.ParamModel implements ItemList {
    // List notifiers per node, created when the first listener is added.
    private static HashMap listeners;
    /**
     * Null until the first insert and again after clear; TagsMetadataField.setValues can also
     * assign this list directly.
     */
    protected List items;

    protected ItemListNode() {
        super();
    }

    protected final void init() {
    }

    @Override
    public void dispose() {
        // Removing the map entry releases this node's notifier and all of its listeners.
        assert Checks.check(!this.isNotifying());
        if (ItemListNode.listeners != null) {
            listeners.remove(this);
        }
        super.dispose();
    }

    public TagsNode copy() {
        // Works only when this node is a TagsNode; any other subclass fails the cast with
        // ClassCastException.
        return new com.drarovan.ramona.core.NodeCopier().copy((TagsNode) this);
    }

    public TagsMetadataField getSpec() {
        return TagsMetadataField.INSTANCE;
    }

    public List getItems() {
        assert this.isEditThread();
        // Returns a read-only view of the live list, not a snapshot, so later inserts show through
        // it.
        return (this.items == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.items);
    }

    @Override
    public com.drarovan.ramona.core.ListView newView() {
        assert this.isEditThread();
        return new com.drarovan.ramona.core.ListView(this, this.getSpec().getField());
    }

    public int size() {
        assert this.isEditThread();
        return (this.items == null) ? 0 : this.items.size();
    }

    public ListItem get(final int i) {
        // Callers must keep to 0 <= i < size(), because the list is read with no null guard.
        assert Checks.check(i >= 0);
        assert Checks.check(i < this.size());
        assert this.isEditThread();
        return (ListItem) this.items.get(i);
    }

    public int indexOf(final ItemKey key) {
        assert Checks.check(key != null);
        assert Checks.check(key instanceof ListItem);
        assert this.isEditThread();
        // Matches items with equals through ArrayList.indexOf, and returns -1 while no list
        // exists.
        return (this.items == null) ? -1 : this.items.indexOf(key);
    }

    public void insert(final ListItem item, final int n) {
        assert this.isEditThread();
        this.insertAt(item, n);
    }

    public final void add(final ListItem item) {
        assert this.isEditThread();
        // Appends by inserting at size(), going through the overridable insert rather than
        // straight to insertAt.
        this.insert(item, this.size());
    }

    public void insertAt(final ListItem item, final int n) {
        // Null is rejected even with assertions off; duplicates and the range 0..size() are
        // checked only by assertions.
        if (item == null) {
            throw new IllegalArgumentException();
        }
        assert Checks.check(this.items == null || !this.items.contains(item));
        assert Checks.check(n >= 0 && n <= this.size());
        assert this.isEditThread();
        if (this.items == null) {
            final int capacity = 10;
            this.items = new ArrayList(capacity);
        }
        // The item is inserted before notifying, so listeners reading the view already see it at
        // index n, with count 1.
        this.items.add(n, item);
        if (ItemListNode.listeners != null) {
            final ListNotifier notifier = (ListNotifier) ItemListNode.listeners.get(this);
            if (notifier != null) {
                notifier.fireInserted(new com.drarovan.ramona.core.ListView(this, this.getSpec().getField()), n, 1);
            }
        }
    }

    protected void removeAt(final ListItem item, final int n) {
        assert Checks.check(item != null);
        assert Checks.check(this.items != null);
        assert Checks.check(this.items.contains(item));
        assert Checks.check(n >= 0 && n < this.items.size());
        assert Checks.check(((ListItem) this.items.get(n)).equals(item));
        assert this.isEditThread();
        // Notifying happens before the removal, the reverse of insertAt, so listeners still find
        // the item at index n.
        if (ItemListNode.listeners != null) {
            final ListNotifier notifier = (ListNotifier) ItemListNode.listeners.get(this);
            if (notifier != null) {
                notifier.fireRemoved(new com.drarovan.ramona.core.ListView(this, this.getSpec().getField()), n, 1);
            }
        }
        this.items.remove(n);
    }

    protected void clear() {
        assert this.isEditThread();
        // An empty node fires nothing; otherwise one event covers the whole list, for example
        // start 0 and count 3 for three items, before the list is dropped.
        if (this.items == null || this.items.isEmpty()) {
            return;
        }
        if (ItemListNode.listeners != null) {
            final ListNotifier notifier = (ListNotifier) ItemListNode.listeners.get(this);
            if (notifier != null) {
                notifier.fireRemoved(new com.drarovan.ramona.core.ListView(this, this.getSpec().getField()), 0, this.items.size());
            }
        }
        this.items = null;
    }

    public void addListener(final ItemListener listener) {
        assert Checks.check(listener != null);
        assert this.isEditThread();
        assert Checks.check(!this.isNotifying());
        if (ItemListNode.listeners == null) {
            ItemListNode.listeners = new HashMap();
        }
        ListNotifier notifier = (ListNotifier) ItemListNode.listeners.get(this);
        if (notifier == null) {
            notifier = new ListNotifier();
            ItemListNode.listeners.put(this, notifier);
        }
        notifier.addListener(this.newView(), listener);
    }

    public void removeListener(final ItemListener listener) {
        assert Checks.check(listener != null);
        assert this.isEditThread();
        // The map entry is dropped once the notifier has no listeners left, so a later addListener
        // starts with a new notifier.
        assert Checks.check(ItemListNode.listeners != null);
        if (ItemListNode.listeners != null) {
            final ListNotifier notifier = (ListNotifier) ItemListNode.listeners.get(this);
            if (notifier != null) {
                notifier.removeListener(this.newView(), listener);
                if (!notifier.hasListeners()) {
                    ItemListNode.listeners.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.ParamModel copyAsItem() {
        return this.copy();
    }

    @Override
    public AbstractSetting getMetadata() {
        return this.getSpec();
    }

    @Override
    public com.drarovan.ramona.core.ParamVisitor copyNode() {
        return this.copy();
    }

    @Override
    public ContextProvider getDescriptor() {
        return this.getSpec();
    }

    @Override
    public Object clone() {
        return this.copy();
    }

}
