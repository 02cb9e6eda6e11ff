/*
 * Represents the default branch of a switch as a syntax node built around the single block body
 * held by the case base class. That body is read from a node stream, written back to one, printed
 * as source and deep-copied.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * default: the branch of a switch taken when no case matches.
 */
public final class DefaultStatement extends AbstractCaseStatement {
    public DefaultStatement(final BlockStatement body) {
        super(body);
    }

    /**
     * Reads the body as the only field, in the same order that serialize writes it.
     */
    public DefaultStatement(final NodeReader reader) throws Exception {
        this((BlockStatement) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.DefaultStatement);
        writer.writeObject(body);
        writer.end();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        // The label line is written first, then the base class's output follows it.
        writer.writeLine("default:");
        super.writeSource(writer);
    }

    @Override
    public Object clone() {
        // The body is deep-copied with copyBlock, so the copy shares no statements with the
        // original, and the source location is kept.
        final DefaultStatement copy = new DefaultStatement(body.copyBlock());
        copy.setLocation(getLocation());
        return copy;
    }
}
