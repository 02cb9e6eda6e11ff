/*
 * A statement that does nothing: it serializes as only its class id, prints as a lone semicolon
 * and clones to a new instance.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public final class EmptyStatement extends Statement {
    public EmptyStatement() {
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.EmptyStatement);
        writer.end();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeLine(";");
    }

    @Override
    public Object clone() {
        // The copy is built fresh and carries no source location.
        return new EmptyStatement();
    }
}
