package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileRef;

import unnamed.OnsetDetector;

// The sample file an audio document plays, with the analyser of its onsets.
public class SampleSource {

    public SampleSource(final FileRef fileRef) {
        this.fileRef = fileRef;
    }

    public FileRef getFileRef() {
        return fileRef;
    }

    public Object getAnalyzer() {
        return analyzer;
    }

    private final FileRef fileRef;
    private final OnsetDetector analyzer = new OnsetDetector(null);
}
