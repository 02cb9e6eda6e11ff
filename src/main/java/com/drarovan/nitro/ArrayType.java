/*
 * Represents a fixed-length array type whose element type and length come from expressions.
 * Analysis resolves the element type and requires the length to simplify to a constant integer of
 * zero or more. The alignment is the element's, and offsets are valid from zero up to one below
 * the length.
 */
package com.drarovan.nitro;

/**
 * An array of a fixed length, written T[N].
 */
public final class ArrayType extends LengthType {
    public ArrayType(final Type elementType, final Expression length) {
        super(elementType, length, "Array", '[', ']');
    }

    public ArrayType(final NodeReader reader) throws Exception {
        this((Type) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    LengthType create(final Type elementType, final Expression length) {
        return new ArrayType(elementType, length);
    }

    @Override
    public Type getPointee() {
        return elementType;
    }

    @Override
    public int getAlignment() {
        return elementType.getAlignment();
    }

    @Override
    public boolean isValidOffset(final long offset) {
        // With a length of 4, offsets 0 to 3 are valid and 4 is not.
        return offset >= 0 && offset < getLength();
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        elementType.ensureAnalyzed();
        elementType = elementType.resolveAsType();
        length.ensureAnalyzed();
        length = length.simplify();
        // A length of zero is accepted; a negative constant or any non-constant length is
        // rejected.
        if (!(length instanceof IntegerValueExpression value) || value.getValue() < 0) {
            throw new EmitException(getLocation(), "An array's length must be a constant integer");
        }
    }
}
