/*
 * Writes the distinct debug compile-unit node of a module, which points to its source file node by
 * id.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * !id = distinct !DICompileUnit(...) of a compiled module.
 */
final class DebugCompileUnit extends DebugScope {
    DebugCompileUnit(final int id, final DebugFile file) {
        super(id);
        this.file = file;
    }

    @Override
    void writeTo(final SourceWriter writer) throws IOException {
        // The compile unit refers to the file only by id, so the file node has to be written in
        // the same module.
        writer.writeLine("!" + id + " = distinct !DICompileUnit(language: DW_LANG_C_plus_plus, file: !" + file.id
            + ", producer: \"nitro\", isOptimized: false, runtimeVersion: 0, emissionKind: FullDebug)");
    }

    private final DebugFile file;
}
