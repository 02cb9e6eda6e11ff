package com.drarovan.nitro;

/**
 * What a device is compiled for: sample rate, block size, FFT order, and the build options.
 */
public final class SynthConfig {
    public SynthConfig(final int sampleRate, final int blockSize, final int fftOrder, final BuildOptions options) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.fftOrder = fftOrder;
        this.options = options;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getFftOrder() {
        return fftOrder;
    }

    /** The number of values of a spectrum: the FFT's size. */
    public int getSpectrumSize() {
        return 1 << fftOrder;
    }

    public BuildOptions getBuildOptions() {
        return options;
    }

    private final int sampleRate;
    private final int blockSize;
    private final int fftOrder;
    private final BuildOptions options;
}
