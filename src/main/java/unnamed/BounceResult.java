package unnamed;

import java.util.Map;

// What a bounce group rendered: the frames of each source track (one array per channel) at the sample rate.
public class BounceResult {

    public BounceResult(final Map<Track, float[][]> frames, final float sampleRate) {
        this.frames = frames;
        this.sampleRate = sampleRate;
    }

    public float[][] getFrames(final Track track) {
        return frames.get(track);
    }

    public float getSampleRate() {
        return sampleRate;
    }

    private final Map<Track, float[][]> frames;
    private final float sampleRate;
}
