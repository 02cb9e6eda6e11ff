package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.core.iface.Sample;
import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileDescriptor;

import java.io.File;
import java.io.IOException;

// A sample read from an audio file by the sample decoder (javax.sound.sampled reads WAV, AIFF and AU): its path,
// length in frames, duration and sample rate are the file's. NONE is the sample of a zone that has no file.
public class SampleFile implements Sample, WaveformData {
    public static final SampleFile NONE = new SampleFile(null, 0, 0);

    private final File file;
    private final long frames;
    private final int sampleRate;

    private SampleFile(File file, long frames, int sampleRate) {
        this.file = file;
        this.frames = frames;
        this.sampleRate = sampleRate;
    }

    public static SampleFile read(File file) throws IOException {
        try {
            SampleFileDescriptor decoded = new FileDecoderSource(file, NativeAudioDecoderMethod.JAVA_SOUND).decodeFile(file);
            return new SampleFile(file, decoded.getFrameCount(), Math.round(decoded.getSampleRate()));
        } catch (SampleException e) {
            throw new IOException(file + ": not an audio file this program reads", e);
        }
    }

    @Override
    public String getPath() {
        return file != null ? file.getPath() : "";
    }

    public long getFrameCount() {
        return frames;
    }

    @Override
    public double getDuration() {
        return sampleRate > 0 ? (double) frames / sampleRate : 0;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public FileRef getFile() {
        return file != null ? new FileRef(file, "") : null;
    }

    @Override
    public Object getWaveform() {
        return this;
    }
}
