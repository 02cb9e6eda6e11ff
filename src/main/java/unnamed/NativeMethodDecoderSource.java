/*
 * Decoder source identified by a native handle and a decoder method. resolveFile passes the given
 * file through unchanged, so decodeFile uses whatever directory the caller supplies.
 */
package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.File;

class NativeMethodDecoderSource extends AudioFileDecoderSource {

    public NativeMethodDecoderSource(final long handle, final NativeAudioDecoderMethod decoderMethod) {
        super(handle);
        assert SampleAsserts.check(decoderMethod != null);
        this.decoderMethod = decoderMethod;
    }

    @Override
    public File resolveFile(final File file) {
        return file;
    }

    @Override
    public NativeAudioDecoderMethod getDecoderMethod() {
        return decoderMethod;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        final AudioFileDecoderSource that = (AudioFileDecoderSource)obj;
        // Only the handle is compared, so two sources with the same handle but different decoder
        // methods count as equal.
        return this.handle == that.handle;
    }

    private final NativeAudioDecoderMethod decoderMethod;
}
