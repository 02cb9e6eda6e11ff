package com.drarovan.nitro;

/**
 * A place in a Nitro source file: its path, line and column (both counted from 1).
 */
public final class SourceLocation {
    /**
     * The values are stored as given. Nothing checks that the line and column count from 1.
     */
    public SourceLocation(final String path, final int line, final int column) {
        this.path = path;
        this.line = line;
        this.column = column;
    }

    public String getPath() {
        return path;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return (path == null ? "" : path) + ":" + line + ":" + column;
    }

    private final String path;
    private final int line;
    private final int column;
}
