package unnamed;

/**
 * Widget type of {@link ChannelStripPanel}. Its name and id are ours: the source names neither.
 */
public class ChannelStripSectionWidget extends ChannelStripPanelType {
    public static final ChannelStripSectionWidget INSTANCE = new ChannelStripSectionWidget();

    private ChannelStripSectionWidget() {
        super("mixer_channel_strip_section_widget", 0);
    }
}
