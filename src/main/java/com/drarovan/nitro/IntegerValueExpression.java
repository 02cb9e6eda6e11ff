/*
 * Integer constant node that holds a 64-bit value with either a concrete integer type or the
 * abstract literal type. Serialization writes the type object and then the value, which is the
 * order the reader constructor reads them in.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public final class IntegerValueExpression extends NumberValueExpression {
    public IntegerValueExpression(final long value) {
        // Untyped literals share the single literal-type instance, and writeSource prints such a
        // literal with no suffix.
        this(IntegerLiteralType.instance(), value);
    }

    public IntegerValueExpression(final IntegerType type, final long value) {
        super(type);
        this.value = value;
    }

    public IntegerValueExpression(final NodeReader reader) throws Exception {
        this((IntegerType) reader.readObject(), reader.readLong());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.IntegerValueExpression);
        writer.writeObject(type);
        writer.writeLong(value);
        writer.end();
    }

    public long getValue() {
        return value;
    }

    long longValue() {
        return value;
    }

    @Override
    double doubleValue() {
        return value;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(Long.toString(value));
        // A typed constant gets its type's source name appended, so 7 of a signed 32-bit type
        // prints as "7i32".
        if (!(type instanceof IntegerLiteralType)) {
            writer.write(((IntegerType) type).sourceName());
        }
    }

    @Override
    public Object clone() {
        final IntegerValueExpression copy = new IntegerValueExpression((IntegerType) type, value);
        copy.setLocation(getLocation());
        return copy;
    }

    private final long value;
}
