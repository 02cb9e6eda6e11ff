/*
 * Writes the debug node of a function's local variable, linking its name and line to a scope node
 * and, when one exists, to a type node.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * !id = !DILocalVariable(...) of a local variable of a function.
 */
final class DebugVariable {
    DebugVariable(final int id, final String name, final DebugScope scope, final int line, final DebugTypeNode type) {
        this.id = id;
        this.name = name;
        this.scope = scope;
        this.line = line;
        this.type = type;
    }

    void writeTo(final SourceWriter writer) throws IOException {
        // The type field is left out entirely when the variable's type has no numbered debug node.
        writer.writeLine("!" + id + " = !DILocalVariable(name: \"" + name + "\", scope: !" + scope.id + ", line: " + line
            + (type instanceof DebugType t ? ", type: !" + t.id : "") + ")");
    }

    final int id;
    private final String name;
    private final DebugScope scope;
    private final int line;
    private final DebugTypeNode type;
}
