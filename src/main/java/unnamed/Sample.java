package unnamed;

import com.drarovan.flt.document.core.iface.SampleSource;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * An audio sample of the document: its file and its frames (mixed to mono, -1..1) at its sample rate.
 */
public class Sample implements SampleSource {
    private final ComplexFile file;
    private final float[] frames;
    private final float sampleRate;

    public Sample(final File file, final float[] frames, final float sampleRate) {
        this.file = new ComplexFile(file);
        this.frames = frames;
        this.sampleRate = sampleRate;
    }

    /** Reads a sample from an audio file the JDK can decode (WAV, AIFF, AU). */
    public static Sample read(final File file) throws IOException {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(file)) {
            final AudioFormat pcm = new AudioFormat(in.getFormat().getSampleRate(), 16, in.getFormat().getChannels(), true, false);
            try (AudioInputStream decoded = AudioSystem.getAudioInputStream(pcm, in)) {
                final byte[] bytes = decoded.readAllBytes();
                final int channels = pcm.getChannels();
                final float[] frames = new float[bytes.length / 2 / channels];
                for (int i = 0; i < frames.length; i++) {
                    float sum = 0;
                    for (int c = 0; c < channels; c++) {
                        final int at = (i * channels + c) * 2;
                        sum += (short) ((bytes[at] & 0xff) | (bytes[at + 1] << 8)) / 32768f;
                    }
                    frames[i] = sum / channels;
                }
                return new Sample(file, frames, pcm.getSampleRate());
            }
        } catch (UnsupportedAudioFileException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    @Override
    public ComplexFile getComplexFile() {
        return file;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public int getFrameCount() {
        return frames.length;
    }

    /** The value at the given time from the sample's start (0 outside it). */
    public float valueAt(final double seconds) {
        final int frame = (int) Math.floor(seconds * sampleRate);
        return frame >= 0 && frame < frames.length ? frames[frame] : 0f;
    }

    /** The largest absolute value from the first to the second time (seconds from the start). */
    public float peak(final double from, final double to) {
        final int first = Math.max(0, (int) Math.floor(from * sampleRate));
        final int last = Math.min(frames.length, (int) Math.ceil(to * sampleRate));
        float peak = 0;
        for (int i = first; i < last; i++) {
            peak = Math.max(peak, Math.abs(frames[i]));
        }
        return peak;
    }
}
