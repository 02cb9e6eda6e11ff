package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

import unnamed.SerialObject;

// A converter of a file format: it migrates documents saved before its timestamp.
// This class itself carries no migration: the source gives only the timestamps of the converters declared as it.
public class VersionedFileUpgrade {
    private final long timestamp;

    public VersionedFileUpgrade(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    // Migrates the document's property tree in place.
    public void apply(SerialObject document) throws InvalidDocumentException {
    }
}
