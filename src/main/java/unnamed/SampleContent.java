/*
 * Wraps one Sample as segment content that paints as a waveform. Equality goes by sample identity,
 * so two wrappers of the same Sample object are equal.
 */
package unnamed;

import com.drarovan.ramona.core.PaintCache;

/** The audio of a sample as a segment's content: drawn as its waveform. */
public class SampleContent implements SegmentContent {
    private final Sample sample;

    public SampleContent(final Sample sample) {
        this.sample = sample;
    }

    public Sample getSample() {
        return sample;
    }

    @Override
    public ContentPainter createPainter(final LayerHost host, final boolean looping, final PaintCache cache, final TimeMapper timeMapper) {
        // Each call makes a new WaveformPainter over this sample.
        return new WaveformPainter(host, sample, cache, timeMapper);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof SampleContent && ((SampleContent) other).sample == sample;
    }

    @Override
    public int hashCode() {
        // An identity hash, which matches equals comparing the samples with ==.
        return System.identityHashCode(sample);
    }
}
