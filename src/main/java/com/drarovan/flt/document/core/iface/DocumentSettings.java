package com.drarovan.flt.document.core.iface;

// The settings of a document; the inspectors read the view mode they are shown in.
public interface DocumentSettings {
    int getViewMode();
}
