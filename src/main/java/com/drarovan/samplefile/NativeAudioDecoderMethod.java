package com.drarovan.samplefile;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import unnamed.SampleException;

// The decoder a sample file is read with. The program's native decoder library is not here: the method hands the
// file on to the JDK's decoders (javax.sound.sampled: WAV, AIFF, AU), which give its frames as 32-bit floats.
public class NativeAudioDecoderMethod {

    public static final NativeAudioDecoderMethod JAVA_SOUND = new NativeAudioDecoderMethod();

    // Opens the file as a stream of little-endian 32-bit float frames; a file that is not audio is refused.
    public AudioInputStream open(final File file) throws SampleException {
        try {
            final AudioInputStream in = AudioSystem.getAudioInputStream(file);
            final AudioFormat source = in.getFormat();
            final AudioFormat floats = new AudioFormat(AudioFormat.Encoding.PCM_FLOAT, source.getSampleRate(), 32,
                    source.getChannels(), 4 * source.getChannels(), source.getSampleRate(), false);
            return AudioSystem.getAudioInputStream(floats, in);
        } catch (UnsupportedAudioFileException | IllegalArgumentException e) {
            throw new SampleException("Not an audio file: " + file, e);
        } catch (IOException e) {
            throw new SampleException("Could not read " + file, e);
        }
    }
}
