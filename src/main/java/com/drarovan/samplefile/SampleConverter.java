/*
 * Reads every frame of the sample, narrows the requested range to the frames that exist, and
 * writes them as signed little-endian 16-bit PCM into a WAV file. When monoMode is set, all
 * channels are averaged into a single channel. Progress is reported about every twentieth of the
 * range during the conversion, and 1.0 is reported once the file has been written. Subclasses
 * receive these reports by overriding onProgress.
 */
package com.drarovan.samplefile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import unnamed.SampleException;

// Converts frames [start, end) of a sample into a 16-bit WAV file at the sample's rate, mixed down to one channel
// in mono mode, and tells its progress (0 to 1) to onProgress as it goes.
public class SampleConverter {

    public SampleConverter(final SampleData data, final int startSamples, final int endSamples, final boolean monoMode, final File targetFile) {
        this.data = data;
        this.startSamples = startSamples;
        this.endSamples = endSamples;
        this.monoMode = monoMode;
        this.targetFile = targetFile;
    }

    public File convert() throws SampleException {
        final float[][] frames = data.readFrames();
        // Both bounds are clamped to [0, frame count] and end is kept at least start, so with 100
        // frames, start 80 and end 500 give frames 80 to 100, and a reversed range gives none.
        final int start = Math.max(0, Math.min(startSamples, frames[0].length));
        final int end = Math.max(start, Math.min(endSamples, frames[0].length));
        final int channels = monoMode ? 1 : frames.length;
        // Two bytes per value for each channel, so 20 frames in stereo take 80 bytes.
        final ByteBuffer out = ByteBuffer.allocate((end - start) * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        // A report comes every twentieth of the range, at least every frame; 1000 frames give one
        // every 50.
        final int step = Math.max(1, (end - start) / 20);
        for (int i = start; i < end; i++) {
            for (int c = 0; c < channels; c++) {
                float value = 0;
                if (monoMode) {
                    for (float[] channel : frames) {
                        // Each channel is divided by the channel count before it is added, which
                        // gives an average; channels at 0.5 and -0.5 give 0.
                        value += channel[i] / frames.length;
                    }
                } else {
                    value = frames[c][i];
                }
                // Clamps to [-1, 1] and scales to the 16-bit range, so 0.5 becomes round(16383.5)
                // = 16384 and 2.0 becomes 32767.
                out.putShort((short) Math.round(Math.max(-1f, Math.min(1f, value)) * 32767f));
            }
            // The i + 1 < end test holds back the last report, so 1.0 is sent only after the file
            // is written.
            if ((i - start + 1) % step == 0 && i + 1 < end) {
                onProgress((double) (i - start + 1) / (end - start));
            }
        }
        // Signed, little-endian 16-bit at the source's rate, which matches the bytes put into the
        // buffer.
        final AudioFormat format = new AudioFormat(data.getSampleRate(), 16, channels, true, false);
        // The length in frames is end - start, so the writer reads exactly the frames that were
        // put into the buffer.
        try (AudioInputStream in = new AudioInputStream(new ByteArrayInputStream(out.array()), format, end - start)) {
            // getAbsoluteFile gives a bare file name a parent folder, so the missing folders can
            // be created before the write.
            targetFile.getAbsoluteFile().getParentFile().mkdirs();
            AudioSystem.write(in, AudioFileFormat.Type.WAVE, targetFile);
        } catch (IOException e) {
            throw new SampleException("Could not write " + targetFile, e);
        }
        onProgress(1.0);
        return targetFile;
    }

    // Told each step of the conversion; a hook for subclasses.
    protected void onProgress(final double currentProgress) {
    }

    private final SampleData data;
    private final int startSamples;
    private final int endSamples;
    private final boolean monoMode;
    private final File targetFile;
}
