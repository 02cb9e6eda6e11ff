/*
 * Holds one sampler zone's parameters, most created with this zone as owner, plus a SampleSlot for
 * its audio and its own view settings. setSample fills the slot and resets the play range and loop
 * to span the whole sample; loadSample reads a file first and then does the same. The zone answers
 * as its own sample settings and source context, so paired getters such as getSampleStart and
 * getPlayStart return one shared object. Its owner is the parent that a sampler sets when it adds
 * the zone.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Sample;
import com.drarovan.ramona.core.ChoiceParam;
import com.drarovan.ramona.core.IntegerParam;
import com.drarovan.ramona.core.ParamModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

// A zone of a sampler: the keys and velocities it plays (with fades at their edges), its sample and how it plays it.
// Positions in the sample are in seconds. Its sample settings are its own (getSample() is the zone); the play
// start and end of the zone editor are the sample start and end of the sample editor.
public class SampleZone extends DocumentItem implements SourceContext, SelectionState, ZoneRef, com.drarovan.ramona.core.Node {
    /**
     * Key bounds run from 0 to 127, with low starting at 0 and high at 127, so a new zone spans
     * the full key range.
     */
    private final IntegerParam keyLow = new IntegerParam(this, "key_low", 0, 127, 0);
    private final IntegerParam keyHigh = new IntegerParam(this, "key_high", 0, 127, 127);
    /**
     * Velocity starts at 1 rather than 0, so a new zone spans 1 to 127.
     */
    private final IntegerParam velocityLow = new IntegerParam(this, "velocity_low", 1, 127, 1);
    private final IntegerParam velocityHigh = new IntegerParam(this, "velocity_high", 1, 127, 127);
    /**
     * The fade params take values up to 128, one more than the key and velocity params, and all of
     * them start at 0.
     */
    private final IntegerParam keyFadeLow = new IntegerParam(this, "key_fade_low", 0, 128, 0);
    private final IntegerParam keyFadeHigh = new IntegerParam(this, "key_fade_high", 0, 128, 0);
    private final IntegerParam velocityFadeLow = new IntegerParam(this, "velocity_fade_low", 0, 128, 0);
    private final IntegerParam velocityFadeHigh = new IntegerParam(this, "velocity_fade_high", 0, 128, 0);
    private final BooleanParam keytrack = new BooleanParam(this, "keytrack", true);
    private final IntegerParam rootKey = new IntegerParam(this, "root_key", 0, 127, 60);
    private final BooleanParam reverse = new BooleanParam(this, "reverse", false);
    private final ParamRef fineTune = new ParamRef(this, "fine_tune", -1, 1, 0);
    private final ParamRef gain = new ParamRef(this, "gain", -12, 12, 0);
    private final ParamRef pan = new ParamRef(this, "pan", -1, 1, 0);
    private final SampleSlot sample = new SampleSlot();
    /**
     * Positions are bounded only by Double.MAX_VALUE, not by the sample's duration; setSample is
     * what fits them to the sample.
     */
    private final ParamRef sampleStart = new ParamRef(this, "sample_start", 0, Double.MAX_VALUE, 0);
    private final ParamRef sampleEnd = new ParamRef(this, "sample_end", 0, Double.MAX_VALUE, 0);
    private final ChoiceParam loopMode = new ChoiceParam(List.of(LoopMode.values()), LoopMode.OFF);
    private final ParamRef loopStart = new ParamRef(this, "loop_start", 0, Double.MAX_VALUE, 0);
    private final ParamRef loopEnd = new ParamRef(this, "loop_end", 0, Double.MAX_VALUE, 0);
    private final ParamRef loopCrossfade = new ParamRef(this, "loop_crossfade", 0, 1, 0);
    /**
     * Each zone has its own view settings object, and the field is final, so it is never replaced.
     */
    private final ZoneViewSettings viewSettings = new ZoneViewSettings();

    // Puts the given sample in the zone: the whole sample plays, the loop spans it.
    public void setSample(Sample sample) {
        // The slot's listeners fire here, before the positions below are reset, so they still see
        // the old start, end and loop. The argument must not be null: the slot would store NONE,
        // but getDuration is then called on the argument itself.
        this.sample.set(sample);
        sampleStart.set(0);
        // For example, a SampleFile of 110250 frames at 44100 Hz lasts 2.5 s, so both the play
        // range and the loop become 0 to 2.5.
        sampleEnd.set(sample.getDuration());
        loopStart.set(0);
        loopEnd.set(sample.getDuration());
        // Called once, after the slot and all four positions have been updated.
        FloatDocument.changed(this);
    }

    // Reads the given audio file and puts it in the zone.
    public void loadSample(File file) throws IOException {
        // If reading fails, the zone stays unchanged, because setSample runs only after read
        // returns.
        setSample(SampleFile.read(file));
    }

    /**
     * The zone itself is the SampleSettings, so getSample().getGain() returns the same ParamRef as
     * getGain().
     */
    public SampleSettings getSample() {
        return this;
    }

    public IntegerParam getKeyLow() {
        return keyLow;
    }

    public IntegerParam getKeyHigh() {
        return keyHigh;
    }

    public IntegerParam getVelocityLow() {
        return velocityLow;
    }

    public IntegerParam getVelocityHigh() {
        return velocityHigh;
    }

    public IntegerParam getKeyFadeLow() {
        return keyFadeLow;
    }

    public IntegerParam getKeyFadeHigh() {
        return keyFadeHigh;
    }

    public IntegerParam getVelocityFadeLow() {
        return velocityFadeLow;
    }

    public IntegerParam getVelocityFadeHigh() {
        return velocityFadeHigh;
    }

    @Override
    public BooleanParam getKeytrack() {
        return keytrack;
    }

    @Override
    public double getKeytrackValue() {
        return keytrack.get();
    }

    @Override
    public void setKeytrackValue(double value) {
        keytrack.set(value);
    }

    @Override
    public IntegerParam getRootKey() {
        return rootKey;
    }

    @Override
    public BooleanParam getReverse() {
        return reverse;
    }

    @Override
    public ParamRef getFineTune() {
        return fineTune;
    }

    @Override
    public ParamRef getGain() {
        return gain;
    }

    public ParamRef getPan() {
        return pan;
    }

    @Override
    public SampleSlot getSampleFile() {
        // This is the same slot that getSampleSlot returns; both interfaces share one SampleSlot.
        return sample;
    }

    @Override
    public SampleSlot getSampleSlot() {
        return sample;
    }

    @Override
    public ParamRef getSampleStart() {
        return sampleStart;
    }

    @Override
    public ParamRef getSampleEnd() {
        return sampleEnd;
    }

    @Override
    public ParamRef getPlayStart() {
        // Play start is the same ParamRef as sample start, and play end the same as sample end, so
        // a change made through either getter is seen by both.
        return sampleStart;
    }

    @Override
    public ParamRef getPlayEnd() {
        return sampleEnd;
    }

    @Override
    public ChoiceParam getLoopMode() {
        return loopMode;
    }

    @Override
    public ParamRef getLoopStart() {
        return loopStart;
    }

    @Override
    public ParamRef getLoopEnd() {
        return loopEnd;
    }

    @Override
    public ParamRef getLoopCrossfade() {
        return loopCrossfade;
    }

    @Override
    public boolean isReadOnly() {
        // Always false; nothing in a zone's state makes it read-only.
        return false;
    }

    // The sampler the zone is in.
    @Override
    public ParamModel getOwner() {
        // Returns whatever getParent gives; SamplerDevice.addZone sets the parent right after it
        // adds the zone.
        return getParent();
    }

    @Override
    public Object getAdapter(Class type) {
        // Returns the zone when it is an instance of the type, otherwise null. For example,
        // getAdapter(SampleZone.class) gives this zone and getAdapter(String.class) gives null. A
        // null type throws NullPointerException.
        return type.isInstance(this) ? this : null;
    }

    @Override
    public ZoneViewSettings getViewSettings() {
        return viewSettings;
    }
}
