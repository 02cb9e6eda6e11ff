package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes text into a buffer, line by line; the text is read back with toString().
 */
public class TextWriter {
    protected final StringBuilder buffer = new StringBuilder();

    public void write(final String text) throws IOException {
        buffer.append(text);
    }

    public void write(final char c) throws IOException {
        write(String.valueOf(c));
    }

    public void writeLine(final String text) throws IOException {
        write(text);
        writeLine();
    }

    public void writeLine() throws IOException {
        buffer.append('\n');
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
