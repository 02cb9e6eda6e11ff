package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * An audio sample of the document: its file and its frames (each of its channels, -1..1) at its sample rate, and the
 * detector of its onsets.
 */
public class Sample implements SampleSource {
    private final ComplexFile file;
    private final float[][] channels;
    private final float sampleRate;
    private final OnsetDetector analyzer = new OnsetDetector(new ProgressWindow(null, null, "Analyse onsets"));

    public Sample(final File file, final float[] frames, final float sampleRate) {
        this(file, new float[][] {frames}, sampleRate);
    }

    public Sample(final File file, final float[][] channels, final float sampleRate) {
        this.file = new ComplexFile(file);
        this.channels = channels;
        this.sampleRate = sampleRate;
    }

    /** Reads a sample from an audio file through the sample decoder (the JDK's: WAV, AIFF, AU), with its channels. */
    public static Sample read(final File file) throws IOException {
        try {
            final SampleFileDescriptor decoded = new FileDecoderSource(file, NativeAudioDecoderMethod.JAVA_SOUND).decodeFile(file);
            return new Sample(file, decoded.readFrames(), decoded.getSampleRate());
        } catch (SampleException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    @Override
    public ComplexFile getComplexFile() {
        return file;
    }

    @Override
    public FileRef getFileRef() {
        return file.getFile() != null ? new FileRef(file.getFile(), "") : null;
    }

    @Override
    public Object getAnalyzer() {
        return analyzer;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public int getFrameCount() {
        return channels[0].length;
    }

    /** The channel's value (a mono sample's for every channel) at the frame nearest to the given time from the
     * sample's start (0 outside it). */
    public float valueAt(final int channel, final double seconds) {
        final float[] frames = channels[Math.min(channel, channels.length - 1)];
        final int frame = (int) Math.round(seconds * sampleRate);
        return frame >= 0 && frame < frames.length ? frames[frame] : 0f;
    }

    /** The largest absolute value from the first to the second time (seconds from the start). */
    public float peak(final double from, final double to) {
        final int first = Math.max(0, (int) Math.floor(from * sampleRate));
        final int last = Math.min(getFrameCount(), (int) Math.ceil(to * sampleRate));
        float peak = 0;
        for (final float[] frames : channels) {
            for (int i = first; i < last; i++) {
                peak = Math.max(peak, Math.abs(frames[i]));
            }
        }
        return peak;
    }
}
