package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileDescriptor;

// A clip of a track that plays a sample from a position (in seconds) of the arrangement.
public class AudioClip implements Clip {

    public AudioClip(final SampleFileDescriptor sample, final double position) {
        this.sample = sample;
        this.position = position;
    }

    // A clip of the sample in the file (read by the default decoder), at the position.
    public static AudioClip load(final java.io.File file, final double position) {
        return new AudioClip(new FileDecoderSource(file, NativeAudioDecoderMethod.JAVA_SOUND).decodeFile(file), position);
    }

    public SampleFileDescriptor getSample() {
        return sample;
    }

    public double getPosition() {
        return position;
    }

    private final SampleFileDescriptor sample;
    private final double position;
}
