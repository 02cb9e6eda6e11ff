/*
 * Menu item type that shows a modules view for a track value and otherwise falls back to a
 * placeholder.
 */
package unnamed;

public class ModulesItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 1914;
    }

    @Override
    public String getName()
    {
        return "Modules";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        return create((ModulesSource)parentlink, context);
    }

    public FloatParamHost create(ModulesSource source, MenuContext context)
    {
        ValueSource value = source.getValue();
        // Any value that is not a TrackValue, including null, gets the placeholder instead.
        if (value instanceof TrackValue)
        {
            return ModulesModel.of((TrackValue)value);
        } else
        {
            return Placeholder.of("null");
        }
    }
}
