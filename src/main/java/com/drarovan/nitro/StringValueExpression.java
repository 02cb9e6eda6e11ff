/*
 * A string literal node typed as a pointer to Int8 values. It is serialized as its text, printed
 * as a quoted literal, and emitted through the IR writer's string constant.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A string literal: a pointer to its constant bytes.
 */
public final class StringValueExpression extends LiteralExpression {
    public StringValueExpression(final String text) {
        super(new PointerType(new Int8Type(), true));
        this.text = text;
    }

    public StringValueExpression(final NodeReader reader) throws Exception {
        this(reader.readString());
    }

    public String getText() {
        return text;
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.StringValueExpression);
        writer.writeString(text);
        writer.end();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write(quote(text));
    }

    static String quote(final String text) {
        // Backslashes are doubled first, so the backslashes added for quotes, newlines and tabs
        // are not doubled again. For example, a"b\ becomes "a\"b\\". Other control characters pass
        // through unchanged.
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t") + "\"";
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws IOException {
        return writer.stringConstant(text);
    }

    @Override
    public Object clone() {
        final StringValueExpression copy = new StringValueExpression(text);
        copy.setLocation(getLocation());
        return copy;
    }

    private final String text;
}
