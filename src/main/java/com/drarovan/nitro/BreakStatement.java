/*
 * A break statement with no operands. Analysis fails unless the scope has an enclosing loop, and
 * generation branches to that loop's end label.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * break; leaves the innermost loop or switch.
 */
public final class BreakStatement extends Statement {
    public BreakStatement() {
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.BreakStatement);
        writer.end();
    }

    @Override
    protected void analyze() throws EmitException {
        // A missing scope is treated like a missing loop, so an unbound break reports the same
        // error.
        if (getScope() == null || getScope().getLoop() == null) {
            throw new EmitException(getLocation(), "break outside of a loop or switch");
        }
    }

    @Override
    TypedName generate(final IrWriter writer) throws IOException {
        // No null check is needed here, because analyze has already confirmed the loop exists.
        writer.branch(getScope().getLoop().getEndLabel(), debugLocation);
        return null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("break");
        writer.writeLine(";");
    }

    @Override
    public Object clone() {
        final BreakStatement copy = new BreakStatement();
        copy.setLocation(getLocation());
        return copy;
    }
}
