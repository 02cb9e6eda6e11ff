package unnamed;

/** The mixer's channel strip. */
public interface ChannelStripPanelInterface {
}
