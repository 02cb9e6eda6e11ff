package unnamed;

/** The mixer channel of a track: the engine's meter of it, its number of channels and its volume. */
public class ChannelInfo {
    private final Track track;
    private final EngineMeter meter;

    public ChannelInfo(final Track track) {
        this.track = track;
        this.meter = new EngineMeter(track);
    }

    public Track getTrack() {
        return track;
    }

    public EngineMeter meterInput() {
        return meter;
    }

    /** The engine's stand-in mixes each track to one channel. */
    public int channelCount() {
        return 1;
    }

    public VolumeValue volume() {
        return track.getVolume();
    }
}
