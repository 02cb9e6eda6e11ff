package unnamed;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.ParamModel;

// Base of the objects in a document: each records its changes with the change tracker of what it is in (the
// document's), unless it has one of its own.
public abstract class DocumentItem extends ParamModel {
    @Override
    public ChangeTracker getChangeTracker() {
        ChangeTracker own = super.getChangeTracker();
        if (own == null && getParent() != null) {
            return getParent().getChangeTracker();
        }
        return own;
    }

    // The document the object is in, or null.
    public FloatDocument findDocument() {
        ParamModel model = this;
        while (model != null && !(model instanceof FloatDocument)) {
            model = model.getParent();
        }
        return (FloatDocument) model;
    }

    @Override
    protected void recordChange(Object property, ParamModel model, Object value) {
        ChangeTracker tracker = getChangeTracker();
        if (tracker != null) {
            tracker.record(property, model, value);
        }
    }
}
