/*
 * Menu item type that builds a toggle model from a MenuToggleSource, binding its label and enabled
 * state and linking its value straight to a param binding when one is available, or else binding
 * it to the source's bounds.
 */
package unnamed;

public class MenuToggleItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1924;
    }

    @Override
    public String getName()
    {
        return "Menu Toggle";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        return create((MenuToggleSource)parentlink, context);
    }

    public FloatParamHost create(MenuToggleSource toggle, MenuContext context)
    {
        MenuToggleModel model = MenuToggleModel.create();
        bindProperty(model.getLabelProperty(), toggle, toggle.getLabel());
        bindProperty(model.getEnabledProperty(), toggle, toggle.isEnabled());
        ValueSource value = toggle.getSource();
        com.drarovan.ramona.core.ParamBinding binding = null;
        // A core value source or a binding source yields a param binding; any other value,
        // including null, leaves it null.
        if (value instanceof CoreValueSource)
        {
            CoreValueSource coreValue = (CoreValueSource)value;
            binding = coreValue.getParamBinding();
        } else
        if (value instanceof BindingSource)
        {
            BindingSource bindingSource = (BindingSource)value;
            binding = bindingSource.getBinding();
        }
        if (binding != null)
        {
            // When the toggle is inverted, the binding is wrapped in a NegatedBinding so the
            // toggle shows the opposite state.
            FloatParamHost.setParam(model.getValueProperty(), toggle.isInverted() ? new NegatedBinding(binding) : binding);
        } else
        {
            // Without a param binding, the value is bound to the source's bounds, and the inverted
            // flag is not applied on this path.
            bindProperty(model.getValueProperty(), toggle, toggle.getBounds());
        }
        return model;
    }
}
