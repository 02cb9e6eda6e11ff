/*
 * Decoder source for one existing file and a given decoder method, with the handle fixed at 0;
 * resolveFile ignores its argument and returns that file.
 */
package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.File;

class FileDecoderSource extends AudioFileDecoderSource {

    public FileDecoderSource(final File file, final NativeAudioDecoderMethod decoderMethod) {
        super(0L);
        assert SampleAsserts.check(file != null);
        assert SampleAsserts.check(file.isFile());
        assert SampleAsserts.check(decoderMethod != null);
        this.file = file;
        this.decoderMethod = decoderMethod;
    }

    @Override
    public File resolveFile(final File file) {
        return this.file;
    }

    @Override
    public NativeAudioDecoderMethod getDecoderMethod() {
        return this.decoderMethod;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        final FileDecoderSource that = (FileDecoderSource)obj;
        // The handle is always 0 for this class, so equality comes down to the same file and
        // decoder method; the getClass check keeps every other source type unequal.
        return this.handle == that.handle && this.file.equals(that.file) && this.decoderMethod.equals(that.decoderMethod);
    }

    private final File file;
    private final NativeAudioDecoderMethod decoderMethod;
}
