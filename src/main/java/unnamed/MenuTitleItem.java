/*
 * Menu item type that builds a title model whose title property is bound to the title of a
 * TitleSource.
 */
package unnamed;

public class MenuTitleItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1925;
    }

    @Override
    public String getName()
    {
        return "Menu Title";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        // Only a TitleSource parent link passes this cast.
        return create((TitleSource)parentlink, context);
    }

    public FloatParamHost create(TitleSource source, MenuContext context)
    {
        MenuTitleModel model = MenuTitleModel.create();
        bindProperty(model.getTitleProperty(), source, source.getTitle());
        return model;
    }
}
