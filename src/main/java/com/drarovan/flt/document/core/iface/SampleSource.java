package com.drarovan.flt.document.core.iface;

import unnamed.ComplexFile;

/** An audio sample of the document: the file it is read from. */
public interface SampleSource {
    ComplexFile getComplexFile();
}
