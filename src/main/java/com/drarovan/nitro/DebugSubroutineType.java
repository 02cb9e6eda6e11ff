/*
 * Writes the debug node of a function signature as a list of references to type nodes.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.TextWriter;

import java.io.IOException;
import java.util.List;

/**
 * !id = !DISubroutineType(types: !{...}): a function's return and parameter types.
 */
final class DebugSubroutineType extends DebugType {
    DebugSubroutineType(final int id, final List<DebugTypeNode> types) {
        super(id);
        this.types = types;
    }

    @Override
    void writeTo(final TextWriter writer) throws IOException {
        final StringBuilder s = new StringBuilder();
        for (final DebugTypeNode type : types) {
            // Entries are separated by commas, and an entry without a numbered type node is
            // written as `null`. The list [!5, an entry with no type node, !7] gives `!{!5, null,
            // !7}`.
            s.append(s.length() > 0 ? ", " : "").append(type instanceof DebugType t ? "!" + t.id : "null");
        }
        writer.writeLine("!" + id + " = !DISubroutineType(types: !{" + s + "})");
    }

    private final List<DebugTypeNode> types;
}
