package unnamed;

/** Base of the channel strip's widget type. */
public abstract class ChannelStripPanelType extends StripPanelType {
    protected ChannelStripPanelType(String name, int id) {
        super(name, id);
    }
}
