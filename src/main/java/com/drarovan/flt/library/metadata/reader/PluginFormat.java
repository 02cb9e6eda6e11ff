package com.drarovan.flt.library.metadata.reader;

// The format of a plug-in.
public enum PluginFormat {
    CLAP,
    VST2,
    VST3
}
