package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes source text: each new line starts at the current indentation, and tokens are kept apart by a space.
 */
public class SourceWriter extends TextWriter {
    private int indent;
    private boolean lineStart = true;

    @Override
    public void write(final String text) throws IOException {
        if (text.isEmpty()) {
            return;
        }
        if (lineStart) {
            buffer.append("    ".repeat(indent));
            lineStart = false;
        }
        buffer.append(text);
    }

    @Override
    public void writeLine() throws IOException {
        buffer.append('\n');
        lineStart = true;
    }

    public void writeChar(final char c) throws IOException {
        write(c);
    }

    /** Writes a word, after a space when the text before it ends in a letter, digit or underscore. */
    public void writeToken(final String token) throws IOException {
        if (!lineStart && buffer.length() > 0) {
            final char last = buffer.charAt(buffer.length() - 1);
            if (Character.isLetterOrDigit(last) || last == '_') {
                buffer.append(' ');
            }
        }
        write(token);
    }

    public void indent() {
        indent++;
    }

    public void outdent() {
        indent--;
    }
}
