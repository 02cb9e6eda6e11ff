package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A numbered debug metadata scope: a file, a compile unit or a function.
 */
abstract class DebugScope extends DebugTypeNode {
    DebugScope(final int id) {
        this.id = id;
    }

    abstract void writeTo(SourceWriter writer) throws IOException;

    final int id;
}
