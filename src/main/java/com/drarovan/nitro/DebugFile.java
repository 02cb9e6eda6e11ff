/*
 * Writes the debug node of a source file, naming the file and its directory.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * !id = !DIFile(filename, directory).
 */
final class DebugFile extends DebugScope {
    DebugFile(final int id, final String fileName, final String directory) {
        super(id);
        this.fileName = fileName;
        this.directory = directory;
    }

    @Override
    void writeTo(final SourceWriter writer) throws IOException {
        // The file name and directory are written inside quotes exactly as they were given.
        writer.writeLine("!" + id + " = !DIFile(filename: \"" + fileName + "\", directory: \"" + directory + "\")");
    }

    private final String fileName;
    private final String directory;
}
