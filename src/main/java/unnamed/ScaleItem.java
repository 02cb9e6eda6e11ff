/*
 * Menu item type whose create casts the parent link to ScaleSource and returns the scale model
 * built from it.
 */
package unnamed;

public class ScaleItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1891;
    }

    @Override
    public String getName()
    {
        return "Scale";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        return create((ScaleSource)parentlink, context);
    }

    public FloatParamHost create(ScaleSource source, MenuContext context)
    {
        return ScaleModel.of(source);
    }
}
