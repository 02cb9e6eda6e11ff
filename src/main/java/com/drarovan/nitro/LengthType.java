/*
 * Shared base of the array and vector types: an element type, a length expression, an error label
 * and the two bracket characters. Subclasses supply create, which clone uses to rebuild a node of
 * the same class. writeSource prints the length as written, but getLength, getByteSize,
 * toTypeString and isSameType need it to be an IntegerValueExpression and throw
 * IllegalStateException otherwise.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * What arrays and vectors share: a type of a constant number of elements of one type, written T[N] or T<N>.
 */
public abstract class LengthType extends Type {
    LengthType(final Type elementType, final Expression length, final String what, final char open, final char close) {
        this.elementType = elementType;
        this.length = length;
        this.what = what;
        this.open = open;
        this.close = close;
    }

    /** A type of the same class with these values. */
    abstract LengthType create(Type elementType, Expression length);

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        // The kind comes from the runtime class, so each subclass serializes under its own kind;
        // the element type is written before the length.
        writer.writeClassId(NodeKind.of(this));
        writer.writeObject(elementType);
        writer.writeObject(length);
        writer.end();
    }

    /** The number of elements. */
    public long getLength() {
        if (length instanceof IntegerValueExpression value) {
            return value.getValue();
        }
        throw new IllegalStateException(what + " length is not a constant: " + length.describe());
    }

    @Override
    public int getByteSize() {
        // Count times element size, e.g. 4 elements of 8 bytes give 32.
        return (int) (getLength() * elementType.getByteSize());
    }

    @Override
    public String toTypeString() {
        return open + String.valueOf(getLength()) + " x " + elementType.toTypeString() + close;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        elementType.writeSource(writer);
        writer.write(open);
        length.writeSource(writer);
        writer.write(close);
    }

    @Override
    public boolean isSameType(final Type type) {
        // The exact-class check runs first, so the casts only see a type of this class and an
        // array never matches a vector of equal shape.
        return type != null && type.getClass() == getClass() && elementType.isSameType(((LengthType) type).elementType)
            && getLength() == ((LengthType) type).getLength();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        elementType.setScope(scope);
        length.setScope(scope);
    }

    @Override
    public Object clone() {
        final LengthType copy = create(elementType.copyAsType(), length.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    protected Type elementType;
    protected Expression length;
    private final String what;
    private final char open;
    private final char close;
}
