/*
 * A fixed-length vector type over a numeric element type. analyze resolves the element and
 * requires it to be a NumberType, and it requires the length to simplify to an integer constant of
 * at least 1. Its size counts lanes and its alignment is its full byte size. coerce broadcasts a
 * scalar expression into a vector value with one lane for each element.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

/**
 * A vector of numbers, written T<N>: its operators work lane by lane.
 */
public final class VectorType extends LengthType {
    public VectorType(final Type elementType, final Expression length) {
        super(elementType, length, "Vector", '<', '>');
    }

    public VectorType(final NodeReader reader) throws Exception {
        this((Type) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    LengthType create(final Type elementType, final Expression length) {
        return new VectorType(elementType, length);
    }

    public NumberType getElementType() {
        return (NumberType) elementType;
    }

    public Expression getLengthExpression() {
        return length;
    }

    /**
     * Counts lanes, not bytes: float<4> gives 4.
     */
    @Override
    public long getSize() {
        return getLength();
    }

    @Override
    public int getAlignment() {
        return getByteSize();
    }

    @Override
    public boolean isInstanceOf(final Class<?> c) {
        // A vector also passes an instance test for its element type's class.
        return c.isInstance(this) || c.isInstance(elementType);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        elementType.ensureAnalyzed();
        elementType = elementType.resolveAsType();
        if (!(elementType instanceof NumberType)) {
            throw new NumberTypeExpectedException(elementType, getLocation());
        }
        length.ensureAnalyzed();
        length = length.simplify();
        // A length of 4 passes. A length of 0, a negative value or a non-constant expression is
        // rejected.
        if (!(length instanceof IntegerValueExpression value) || value.getValue() < 1) {
            throw new EmitException(getLocation(), "A vector's length must be a constant integer of at least 1");
        }
    }

    @Override
    VectorType simplifyType() throws CodegenException, EmitException {
        return this;
    }

    /** The scalar expression broadcast to every lane. */
    Expression coerce(final Expression scalar) {
        final List<Expression> lanes = new ArrayList<>();
        // Every lane holds the same scalar expression object, so a length of 4 gives [s, s, s, s].
        for (long i = 0; i < getLength(); i++) {
            lanes.add(scalar);
        }
        final VectorValueExpression vector = new VectorValueExpression(lanes);
        vector.setLocation(scalar.getLocation());
        // The new vector takes its location and scope from the scalar, since it isn't written in
        // the source itself.
        vector.scope = scalar.getScope();
        return vector;
    }

    Expression convert(final Expression scalar) {
        return coerce(scalar);
    }
}
