/*
 * Menu item type that builds a device chain view from a DeviceChainSource, or returns null when
 * the source has no device.
 */
package unnamed;

public class DeviceChainItem extends MenuItemBase {

    @Override
    public int getTypeId()
    {
        return 4730;
    }

    @Override
    public String getName()
    {
        return "DeviceChain";
    }

    @Override
    public FloatParamHost create(ParentLink parentlink, MenuContext context)
    {
        // The cast assumes the parent link is a DeviceChainSource; any other link throws
        // ClassCastException.
        return create((DeviceChainSource)parentlink, context);
    }

    public FloatParamHost create(DeviceChainSource source, MenuContext context)
    {
        if (source.getDevice() != null)
        {
            // The model is sized from the device's bounds, and its root property is bound to the
            // source's value.
            DeviceChainModel model = DeviceChainModel.create(source.getDevice().getBounds());
            bindProperty(model.getRootProperty(), source, source.getValue());
            ModelWrapper wrapper = ModelWrapper.wrap(model, 0);
            wrapper.setBackground(getContext().getSkin().getBackground());
            return wrapper;
        } else
        {
            return null;
        }
    }
}
