/*
 * The null literal: its type is a new NullPointerType, it serializes as its class id and the end
 * marker with no fields, prints as null, emits the IR constant null, and clones with only its
 * location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public final class NullPointerExpression extends LiteralExpression {
    public NullPointerExpression() {
        super(new NullPointerType());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.NullPointerExpression);
        writer.end();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("null");
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) {
        return new TypedName("null", type);
    }

    @Override
    public Object clone() {
        final NullPointerExpression copy = new NullPointerExpression();
        copy.setLocation(getLocation());
        return copy;
    }
}
