package unnamed;

/**
 * What the application gives the views it shows.
 */
public interface ApplicationHost {
    Skin getSkin();

    /** The document shown. */
    FloatDocument getProject();

    /** The mixer channel of the track selected in the document (the first track when none is). */
    ChannelInfo getChannel();

    /** The factor the views' sizes are scaled by. */
    double getScale();
}
