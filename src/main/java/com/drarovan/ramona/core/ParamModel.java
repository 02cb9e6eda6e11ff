package com.drarovan.ramona.core;

/**
 * Base of the model objects: an object with observable properties, described by a type descriptor,
 * that can be disposed and whose changes are recorded (for undo) by the change tracker it is attached to.
 */
public abstract class ParamModel implements ParamVisitor {
    private boolean disposed;
    private ChangeTracker changeTracker;
    private ParamModel parent;
    private Object parentProperty;

    protected ParamModel() {
    }

    public boolean isValid() {
        return !disposed;
    }

    public boolean isAccessible() {
        return !disposed;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    /** The object this one is in, or null. */
    public ParamModel getParent() {
        return parent;
    }

    /** The property of the parent that holds this object. */
    public Object getParentProperty() {
        return parentProperty;
    }

    /** Puts this object in the given property of the given parent (both null: takes it out). */
    public void setParent(Object property, ParamModel parent) {
        this.parentProperty = property;
        this.parent = parent;
    }

    /** Makes the given child, just put in this object, part of this object's change tracking. */
    protected void adoptChild(ParamModel child) {
        child.setChangeTracker(changeTracker);
    }

    /** Records that the given child is being added to the given list property of the given parent. */
    protected void notifyChildAdding(Object property, ParamModel parent, ParamModel child, int index) {
        recordChange(property, parent, (Object) child);
    }

    /** Records that the given child is being removed from the given list property of the given parent. */
    protected void notifyChildRemoving(Object property, ParamModel parent, ParamModel child, int index, boolean detach) {
        recordChange(property, parent, (Object) null);
    }

    public ChangeTracker getChangeTracker() {
        return changeTracker;
    }

    public void setChangeTracker(ChangeTracker changeTracker) {
        this.changeTracker = changeTracker;
    }

    /**
     * Records the change of a property of the given model to the given new value with the change tracker
     * of this model; a model not attached to a tracker (not in a document) records nothing.
     */
    protected void recordChange(Object property, ParamModel model, Object value) {
        if (changeTracker != null) {
            changeTracker.record(property, model, value);
        }
    }

    public void validate() throws InvariantFailedException {
        if (disposed) {
            throw new InvariantFailedException("disposed " + getClass().getSimpleName());
        }
    }

    private final Thread editThread = Thread.currentThread();
    private boolean notifying;

    /** Whether the current thread is the one that edits this object: the one that made it. */
    public boolean isEditThread() {
        return Thread.currentThread() == editThread;
    }

    /** Whether this object is telling of a change of its own (no listener may come or go then). */
    public boolean isNotifying() {
        return notifying;
    }

    /** Tells of the coming change of a property of the given model to the given value: records it. */
    protected void notifyChanging(Object property, ParamModel model, Object value) {
        notifying = true;
        try {
            recordChange(property, model, value);
        } finally {
            notifying = false;
        }
    }
}
