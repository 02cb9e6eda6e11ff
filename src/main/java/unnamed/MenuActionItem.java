/*
 * Menu item type that builds a menu action model whose label and enabled state are bound to a
 * MenuActionSource.
 */
package unnamed;

public class MenuActionItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1922;
    }

    @Override
    public String getName()
    {
        return "Menu Action";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        // Casts the parent link to MenuActionSource, so any other link type fails with
        // ClassCastException.
        return create((MenuActionSource)parentlink, context);
    }

    public FloatParamHost create(MenuActionSource source, MenuContext context)
    {
        MenuActionModel model = MenuActionModel.create();
        bindProperty(model.getLabelProperty(), source, source.getLabel());
        bindProperty(model.getEnabledProperty(), source, source.isEnabled());
        return model;
    }
}
