package com.drarovan.samplefile;

import unnamed.SampleException;

// Audio frames that a sample is made of.
public interface SampleData {

    float getSampleRate() throws SampleException;

    // The frames, one array per channel.
    float[][] readFrames() throws SampleException;
}
