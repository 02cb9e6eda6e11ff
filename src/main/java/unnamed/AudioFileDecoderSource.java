/*
 * Base for decoder sources: decodeFile bundles the file chosen by resolveFile, the handle given at
 * construction and the subclass's decoder method into a SampleFileDescriptor.
 */
package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.File;

public abstract class AudioFileDecoderSource {

    public AudioFileDecoderSource(final long handle) {
        this.handle = handle;
    }

    public com.drarovan.samplefile.SampleFileDescriptor decodeFile(final File dataDir) {
        return new com.drarovan.samplefile.SampleFileDescriptor(this.resolveFile(dataDir), this.handle, this.getDecoderMethod());
    }

    public abstract File resolveFile(File file);

    public abstract NativeAudioDecoderMethod getDecoderMethod();

    protected final long handle;
}
