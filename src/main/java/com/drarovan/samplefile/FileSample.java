package com.drarovan.samplefile;

import java.io.File;

// A sample held in a file of its own, read by the default decoder; its first channel is the one analysed.
public class FileSample extends SampleFileDescriptor {

    public FileSample(final File file) {
        super(file, 0L, NativeAudioDecoderMethod.JAVA_SOUND);
    }

    public int getChannel() {
        return 0;
    }

    public SampleFormat getFormat() {
        return SampleFormat.of(getFile());
    }
}
