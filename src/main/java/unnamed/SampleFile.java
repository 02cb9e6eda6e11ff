package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.core.iface.Sample;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

// A sample read from an audio file (javax.sound.sampled reads WAV, AIFF and AU): its path, length in frames,
// duration and sample rate are the file's. NONE is the sample of a zone that has no file.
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
            AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
            return new SampleFile(file, format.getFrameLength(), Math.round(format.getFormat().getSampleRate()));
        } catch (UnsupportedAudioFileException e) {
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
