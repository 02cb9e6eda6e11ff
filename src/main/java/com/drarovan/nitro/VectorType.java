package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A vector of numbers, written T<N>: its operators work lane by lane.
 */
public final class VectorType extends Type {
    public VectorType(final Type elementType, final Expression length) {
        this.elementType = elementType;
        this.length = length;
    }

    public VectorType(final NodeReader reader) throws Exception {
        this((Type) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.VectorType);
        writer.writeObject(elementType);
        writer.writeObject(length);
        writer.end();
    }

    public NumberType getElementType() {
        return (NumberType) elementType;
    }

    public Expression getLengthExpression() {
        return length;
    }

    /** The number of lanes. */
    public long getLength() {
        if (length instanceof IntegerValueExpression value) {
            return value.getValue();
        }
        throw new IllegalStateException("Vector length is not a constant: " + length.describe());
    }

    @Override
    public long getSize() {
        return getLength();
    }

    @Override
    public int getByteSize() {
        return (int) (getLength() * elementType.getByteSize());
    }

    @Override
    public int getAlignment() {
        return getByteSize();
    }

    @Override
    public String toTypeString() {
        return "<" + getLength() + " x " + elementType.toTypeString() + ">";
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        elementType.writeSource(writer);
        writer.write('<');
        length.writeSource(writer);
        writer.write('>');
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof VectorType v && elementType.isSameType(v.elementType) && getLength() == v.getLength();
    }

    @Override
    public boolean isInstanceOf(final Class<?> c) {
        return c.isInstance(this) || c.isInstance(elementType);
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
        if (!(elementType instanceof NumberType)) {
            throw new NumberTypeExpectedException(elementType, getLocation());
        }
        length.ensureAnalyzed();
        length = length.simplify();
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
        for (long i = 0; i < getLength(); i++) {
            lanes.add(scalar);
        }
        final VectorValueExpression vector = new VectorValueExpression(lanes);
        vector.setLocation(scalar.getLocation());
        vector.scope = scalar.getScope();
        return vector;
    }

    Expression convert(final Expression scalar) {
        return coerce(scalar);
    }

    @Override
    public Object clone() {
        final VectorType copy = new VectorType(elementType.copyAsType(), length.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Type elementType;
    private Expression length;
}
