/*
 * Menu item type whose create casts the parent link to MeterSource and returns the meter model
 * built from it.
 */
package unnamed;

public class MeterItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1724;
    }

    @Override
    public String getName()
    {
        return "Meter";
    }


    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        return create((MeterSource)parentlink, context);
    }

    public FloatParamHost create(MeterSource source, MenuContext context)
    {
        return MeterModel.of(source);
    }
}
