package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * A clip on a track's time line: plays its sample from the clip's time (quarter notes) for its duration.
 */
public class Clip extends ParamModel implements IndexedPoint, Target {
    private final Track track;
    private final Sample sample;
    private double time;
    private double duration;

    Clip(final Track track, final Sample sample, final double time, final double duration) {
        this.track = track;
        this.sample = sample;
        this.time = time;
        this.duration = duration;
    }

    public Track getTrack() {
        return track;
    }

    public Sample getSample() {
        return sample;
    }

    @Override
    public double getTime() {
        return time;
    }

    @Override
    public double getEndTime() {
        return time + duration;
    }

    public double getDuration() {
        return duration;
    }

    /** Moves the clip to the given time (never before 0). */
    @Override
    public void setTime(final double time) {
        final double clamped = Math.max(0, time);
        if (clamped != this.time) {
            recordChange("time", this, clamped);
            this.time = clamped;
        }
    }

    /** The sample's value at the given time of the time line, in seconds from the clip's start. */
    public float sampleAt(final double secondsIntoClip) {
        return sample.valueAt(secondsIntoClip);
    }
}
