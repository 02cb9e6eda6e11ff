package com.drarovan.flt.document.core.iface;

// What is known of a sample's audio file: its path, its duration in seconds and its sample rate in Hz.
public interface SampleInfo {
    String getPath();

    double getDuration();

    int getSampleRate();
}
