package com.drarovan.base.io;

import java.io.File;

// A file, or a file inside a container file (its inner path; empty for a plain file).
public class FileRef {
    private final File file;
    private final String innerPath;

    public FileRef(File file, String innerPath) {
        this.file = file;
        this.innerPath = innerPath;
    }

    public File toFile() {
        return file;
    }

    public File getFile() {
        return file;
    }

    // Whether the file is not on this machine.
    public boolean isMissing() {
        return !file.isFile();
    }

    public String getInnerPath() {
        return innerPath;
    }

    @Override
    public String toString() {
        return innerPath.isEmpty() ? file.getPath() : file.getPath() + "!" + innerPath;
    }
}
