package com.drarovan.ramona.expression.scanner;

/**
 * Where a token starts in the source: its line and column, both counted from 1.
 */
public class Position {

    private final int line;
    private final int column;

    public Position(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return line + ":" + column;
    }
}
