package com.drarovan.flt.document.core.iface;

// The document handed to the inspector views' create methods: the same thing as Document under a second name.
public interface DocumentContext extends Document {
}
