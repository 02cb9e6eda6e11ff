package unnamed;

// The channels of an audio signal.
public enum ChannelMode {
    MONO(1), STEREO(2);

    ChannelMode(final int channelCount) {
        this.channelCount = channelCount;
    }

    public int getChannelCount() {
        return channelCount;
    }

    private final int channelCount;
}
