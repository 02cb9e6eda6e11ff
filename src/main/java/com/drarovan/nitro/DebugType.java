package com.drarovan.nitro;

import com.drarovan.base.io.TextWriter;

import java.io.IOException;

/**
 * A numbered debug metadata node of a type: !id = ...
 */
abstract class DebugType extends DebugTypeNode {
    DebugType(final int id) {
        this.id = id;
    }

    abstract void writeTo(TextWriter writer) throws IOException;

    final int id;
}
