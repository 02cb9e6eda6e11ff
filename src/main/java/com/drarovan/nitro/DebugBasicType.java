/*
 * Writes the debug metadata node of one scalar type: its name, its size in bits and its DWARF
 * encoding.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.TextWriter;

import java.io.IOException;

/**
 * !id = !DIBasicType(name, size, encoding).
 */
final class DebugBasicType extends DebugType {
    DebugBasicType(final int id, final String name, final int size, final String encoding) {
        super(id);
        this.name = name;
        this.size = size;
        this.encoding = encoding;
    }

    @Override
    void writeTo(final TextWriter writer) throws IOException {
        writer.writeLine("!" + id + " = !DIBasicType(name: \"" + name + "\", size: " + size + ", encoding: " + encoding + ")");
    }

    private final String name;
    private final int size;
    private final String encoding;
}
