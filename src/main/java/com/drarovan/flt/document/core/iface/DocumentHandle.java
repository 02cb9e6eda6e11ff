package com.drarovan.flt.document.core.iface;

// The document a timeline item shows: for an audio clip, its sample.
public interface DocumentHandle {
    SampleSource getSampleSource();
}
