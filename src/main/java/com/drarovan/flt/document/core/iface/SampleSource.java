package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileRef;

import unnamed.ComplexFile;

/** An audio sample of the document: the file it is read from, and the analyser of its onsets. */
public interface SampleSource {
    ComplexFile getComplexFile();

    FileRef getFileRef();

    Object getAnalyzer();
}
