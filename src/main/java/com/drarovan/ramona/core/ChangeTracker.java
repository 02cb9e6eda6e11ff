package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the property changes of the models attached to it, in order, so they can be undone.
 */
public class ChangeTracker {
    private final List<Change> changes = new ArrayList<>();

    public void record(Object property, ParamModel model, Object value) {
        changes.add(new Change(property, model, value));
    }

    public List<Change> getChanges() {
        return changes;
    }

    /**
     * One recorded change: the property, the model it belongs to and its new value.
     */
    public static class Change {
        public final Object property;
        public final ParamModel model;
        public final Object value;

        Change(Object property, ParamModel model, Object value) {
            this.property = property;
            this.model = model;
            this.value = value;
        }
    }
}
