/*
 * Decodes the file lazily: the first getSampleRate or readFrames call runs decode, which opens the
 * file through the decoder method, reads every byte, and splits the interleaved little-endian
 * floats into one array per channel. The rate and frames are stored, and later calls return them
 * without decoding again. decode is synchronized, so calls that arrive together decode only once.
 * The handle is only stored and returned.
 */
package com.drarovan.samplefile;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.sound.sampled.AudioInputStream;

import unnamed.SampleException;

// A sample file with the decoder it is read with; its format and frames are decoded on the first request.
public class SampleFileDescriptor implements SampleData {

    public SampleFileDescriptor(final File file, final long handle, final NativeAudioDecoderMethod decoderMethod) {
        this.file = file;
        this.handle = handle;
        this.decoderMethod = decoderMethod;
    }

    public File getFile() {
        return file;
    }

    public long getHandle() {
        return handle;
    }

    public NativeAudioDecoderMethod getDecoderMethod() {
        return decoderMethod;
    }

    @Override
    public float getSampleRate() throws SampleException {
        decode();
        return sampleRate;
    }

    /**
     * Decodes on first use; the count is the number of channel arrays.
     */
    public int getChannelCount() throws SampleException {
        return readFrames().length;
    }

    /**
     * Decodes on first use; the length of the first channel stands for all channels.
     */
    public int getFrameCount() throws SampleException {
        return readFrames()[0].length;
    }

    @Override
    public float[][] readFrames() throws SampleException {
        decode();
        return frames;
    }

    private synchronized void decode() throws SampleException {
        // frames is assigned last, after sampleRate, so a non-null frames means both are ready; a
        // failed decode leaves it null, and the next call tries again.
        if (frames != null) {
            return;
        }
        try (AudioInputStream in = decoderMethod.open(file)) {
            final int channels = in.getFormat().getChannels();
            // The whole decoded stream is read into memory at once.
            final byte[] bytes = new DataInputStream(in).readAllBytes();
            final ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            // Four bytes per float, so 8002 bytes in stereo give 1000 frames per channel and the
            // leftover bytes are dropped.
            final float[][] result = new float[channels][bytes.length / 4 / channels];
            for (int i = 0; i < result[0].length; i++) {
                for (int c = 0; c < channels; c++) {
                    // Values are interleaved, so for each frame the channels are read in turn.
                    result[c][i] = buffer.getFloat();
                }
            }
            sampleRate = in.getFormat().getSampleRate();
            frames = result;
        } catch (IOException e) {
            throw new SampleException("Could not decode " + file, e);
        }
    }

    private final File file;
    private final long handle;
    private final NativeAudioDecoderMethod decoderMethod;
    private float sampleRate;
    private float[][] frames;
}
