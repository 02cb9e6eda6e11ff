package com.drarovan.base.io;

import java.io.File;

// A reference from the document to a file, which may be missing on this machine.
public class FileRef {

    public FileRef(final File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isMissing() {
        return !file.isFile();
    }

    private final File file;
}
