package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileRef;

// A sample of the document: its file's info, the file and its waveform.
public interface Sample extends SampleInfo {
    FileRef getFile();

    Object getWaveform();
}
