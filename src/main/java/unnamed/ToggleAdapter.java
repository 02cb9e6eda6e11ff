/*
 * Adapts BaseToggle's entity hooks to ToggleTarget objects: each ParamModel is cast and its
 * enabled state read or set, and isDefault always reports false.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

class ToggleAdapter extends BaseToggle
{
    final ToggleOwner wrapped;

    ToggleAdapter(ToggleOwner wrapped)
    {
        this.wrapped = wrapped;
    }

    public boolean isEnabled(ToggleTarget target)
    {
        return target.isEnabled();
    }

    protected void applyEnabled(ToggleTarget target, boolean value)
    {
        target.setEnabled(value);
    }

    @Override public boolean isDefault()
    {
        return false;
    }

    /**
     * Throws ClassCastException when the entity is not a ToggleTarget.
     */
    @Override protected void applyToggle(ParamModel entity, boolean value)
    {
        applyEnabled((ToggleTarget) entity, value);
    }

    @Override public boolean checkToggle(ParamModel entity)
    {
        return isEnabled((ToggleTarget) entity);
    }
}
