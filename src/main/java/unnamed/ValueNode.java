/*
 * Holds a string label that starts empty and tells ChangeListener objects about each real change
 * to it. setLabel calls the overridable applyLabel, which brackets changeLabel with ChangeTracker
 * begin and end on this node. changeLabel compares the labels, updates the field, runs the hook
 * and notifies listeners. Dispatchers sit in one static map keyed by node; addListener fills it,
 * and removeListener and dispose empty it.
 */
package unnamed;

import java.util.HashMap;

public abstract class ValueNode extends BaseNode implements Node {
    // Change dispatchers per node, created when the first listener is added.
    private static HashMap listeners;
    protected String label;

    protected ValueNode() {
        super();
        this.label = "";
    }

    protected final void assignLabel(final String label) {
        // Sets the label directly, with no tracking, no onLabelChanged call and no listener
        // events.
        this.label = label;
    }

    @Override
    public void dispose() {
        assert DeviceEnumLoader.checkCodeGen(!this.isNotifying());
        if (ValueNode.listeners != null) {
            // Removing the map entry releases this node's dispatcher and all of its listeners.
            listeners.remove(this);
        }
        super.dispose();
    }

    public LabeledNode copy() {
        // Works only when this node is a LabeledNode; otherwise the cast throws
        // ClassCastException.
        return new com.drarovan.ramona.core.NodeCopier().copy((LabeledNode) this);
    }

    public NodeSpec getSpec() {
        return NodeSpec.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.NodeView newView() {
        assert this.isEditThread();
        return new com.drarovan.ramona.core.NodeView(this, this.getSpec().getContext());
    }

    public String getLabel() {
        assert this.isEditThread();
        return this.label;
    }

    public final void setLabel(final String s) {
        assert this.isEditThread();
        this.applyLabel(s);
    }

    protected void applyLabel(final String label) {
        assert this.isEditThread();
        com.drarovan.ramona.core.ChangeTracker.begin(this);
        this.changeLabel(label);
        com.drarovan.ramona.core.ChangeTracker.end(this);
    }

    protected void changeLabel(final String s) {
        assert this.isEditThread();
        com.drarovan.ramona.core.ChangeTracker.check(this);
        assert DeviceEnumLoader.checkCodeGen(s != null);
        // An equal label does nothing, so there is no notifyChanging call, no hook and no event; a
        // null label fails the assertion above.
        if (!s.equals(this.label)) {
            // notifyChanging receives the new value before the field changes; after that the field
            // is set, the hook runs with the old value, and listeners come last. Example: changing
            // "A" to "B" calls onLabelChanged("A") and then fireValueChanged(view, "B", "A").
            this.notifyChanging(this.getSpec().getContext(), this, s);
            final String oldLabel = this.label;
            this.label = s;
            this.onLabelChanged(oldLabel);
            if (ValueNode.listeners != null) {
                final ChangeDispatcher dispatcher = (ChangeDispatcher) ValueNode.listeners.get(this);
                if (dispatcher != null) {
                    dispatcher.fireValueChanged(this.newView(), s, oldLabel);
                }
            }
        }
    }

    /**
     * Overridable hook, empty here, that runs after the field is updated and before listeners are
     * told.
     */
    protected void onLabelChanged(final String oldLabel) {
        assert this.isEditThread();
    }

    public void addListener(final ChangeListener listener) {
        assert DeviceEnumLoader.checkCodeGen(listener != null);
        assert this.isEditThread();
        assert DeviceEnumLoader.checkCodeGen(!this.isNotifying());
        if (ValueNode.listeners == null) {
            ValueNode.listeners = new HashMap();
        }
        ChangeDispatcher dispatcher = (ChangeDispatcher) ValueNode.listeners.get(this);
        if (dispatcher == null) {
            dispatcher = new ChangeDispatcher();
            ValueNode.listeners.put(this, dispatcher);
        }
        dispatcher.addListener(listener);
    }

    public void removeListener(final ChangeListener listener) {
        assert this.isEditThread();
        assert DeviceEnumLoader.checkCodeGen(ValueNode.listeners != null);
        if (ValueNode.listeners != null) {
            final ChangeDispatcher dispatcher = (ChangeDispatcher) ValueNode.listeners.get(this);
            if (dispatcher != null) {
                dispatcher.removeListener(listener);
                // The entry is dropped once no listener remains, so the next addListener creates a
                // new dispatcher.
                if (dispatcher.getListenerCount() == 0) {
                    ValueNode.listeners.remove(this);
                }
            }
        }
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
    public ValueContext getContext() {
        return this.getSpec();
    }

    @Override
    public BaseNode copyAsNode() {
        return this.copy();
    }

    @Override
    public com.drarovan.ramona.core.ParamModel copyAsItem() {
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
