/*
 * Menu item type that builds a navigator view over a track value, wrapped and given the skin's
 * background, or a placeholder for any other value.
 */
package unnamed;

public class NavigatorItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 3453;
    }

    @Override
    public String getName()
    {
        return "Navigator";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        return create((NavigatorSource)parentlink, context);
    }

    public FloatParamHost create(NavigatorSource source, MenuContext context)
    {
        ValueSource value = source.getValue();
        // A null or non-track value fails the instanceof check and gets the placeholder.
        if (value instanceof TrackValue)
        {
            ModelWrapper wrapper = ModelWrapper.wrap(NavigatorData.of((TrackValue)value), 0);
            wrapper.setBackground(getContext().getSkin().getBackground());
            return wrapper;
        } else
        {
            return Placeholder.of("null");
        }
    }
}
