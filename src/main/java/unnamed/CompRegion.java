package unnamed;


/**
 * A comp region of a track: the range of the time line (quarter notes) that plays one take, with its gain (dB)
 * and the offset (quarter notes) its take is slid by.
 */
public class CompRegion extends TrackSpan {
    private double gain;
    private double offset;

    CompRegion(final Track track, final double time, final double duration) {
        super(track, time, duration);
    }

    @Override
    public void setTime(final double time) {
        final double clamped = Math.max(0, time);
        recordChange("time", this, clamped);
        this.time = clamped;
    }

    public double getGain() {
        return gain;
    }

    public void setGain(final double gain) {
        recordChange("gain", this, gain);
        this.gain = gain;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(final double offset) {
        recordChange("offset", this, offset);
        this.offset = offset;
    }

    public void resetGain() {
        track.getDocument().edit(() -> setGain(0));
    }

    public void resetOffset() {
        track.getDocument().edit(() -> setOffset(0));
    }
}
