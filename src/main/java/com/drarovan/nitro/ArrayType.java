package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An array of a fixed length, written T[N].
 */
public final class ArrayType extends SequentialType {
    public ArrayType(final Type elementType, final Expression length) {
        this.elementType = elementType;
        this.length = length;
    }

    public ArrayType(final NodeReader reader) throws Exception {
        this((Type) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ArrayType);
        writer.writeObject(elementType);
        writer.writeObject(length);
        writer.end();
    }

    @Override
    public Type getPointee() {
        return elementType;
    }

    public long getLength() {
        if (length instanceof IntegerValueExpression value) {
            return value.getValue();
        }
        throw new IllegalStateException("Array length is not a constant: " + length.describe());
    }

    @Override
    public int getByteSize() {
        return (int) (getLength() * elementType.getByteSize());
    }

    @Override
    public int getAlignment() {
        return elementType.getAlignment();
    }

    @Override
    public boolean isValidOffset(final long offset) {
        return offset >= 0 && offset < getLength();
    }

    @Override
    public String toTypeString() {
        return "[" + getLength() + " x " + elementType.toTypeString() + "]";
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        elementType.writeSource(writer);
        writer.write('[');
        length.writeSource(writer);
        writer.write(']');
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof ArrayType a && elementType.isSameType(a.elementType) && getLength() == a.getLength();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        elementType.setScope(scope);
        length.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        elementType.ensureAnalyzed();
        elementType = elementType.resolveAsType();
        length.ensureAnalyzed();
        length = length.simplify();
        if (!(length instanceof IntegerValueExpression value) || value.getValue() < 0) {
            throw new EmitException(getLocation(), "An array's length must be a constant integer");
        }
    }

    @Override
    public Object clone() {
        final ArrayType copy = new ArrayType(elementType.copyAsType(), length.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Type elementType;
    private Expression length;
}
