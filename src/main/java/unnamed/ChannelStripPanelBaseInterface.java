package unnamed;

/** The channel strip's model level. */
public interface ChannelStripPanelBaseInterface {
}
