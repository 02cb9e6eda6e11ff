package unnamed;

import com.drarovan.ramona.core.ParamModel;

// A switch over a property of model objects: reads it (checkToggle) and sets it (applyToggle).
public abstract class BaseToggle {
    public abstract boolean isDefault();

    public abstract boolean checkToggle(ParamModel entity);

    protected abstract void applyToggle(ParamModel entity, boolean value);

    // Switches the property of the given object over.
    public void toggle(ParamModel entity) {
        applyToggle(entity, !checkToggle(entity));
    }
}
