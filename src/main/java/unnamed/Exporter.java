/*
 * Packs float frames into 24-bit signed little-endian PCM and writes the result as a WAV file
 * through javax.sound.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

// Writes rendered frames into a 24-bit WAV file (stereo, or the first channel for a mono item).
public class Exporter {

    public void write(final File file, final float[][] frames, final float sampleRate, final boolean stereo) throws IOException {
        // Mono keeps only frames[0]; stereo writes every channel in frames.
        final int channels = stereo ? frames.length : 1;
        final int count = frames[0].length;
        final byte[] bytes = new byte[count * channels * 3];
        int at = 0;
        for (int i = 0; i < count; i++) {
            for (int c = 0; c < channels; c++) {
                // Clamps each sample to [-1, 1], then scales it to the 24-bit range: 0.5 gives
                // round(4194303.5) = 4194304, and -1 gives -8388607.
                final int value = Math.round(Math.max(-1f, Math.min(1f, frames[c][i])) * 8388607f);
                // Writes the low byte first, matching the little-endian format below.
                bytes[at++] = (byte) value;
                bytes[at++] = (byte) (value >> 8);
                bytes[at++] = (byte) (value >> 16);
            }
        }
        final AudioFormat format = new AudioFormat(sampleRate, 24, channels, true, false);
        // Creates any missing parent folders before writing.
        file.getAbsoluteFile().getParentFile().mkdirs();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, count), AudioFileFormat.Type.WAVE, file);
    }
}
