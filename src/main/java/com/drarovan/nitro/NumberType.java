package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A scalar number type: the integer, float and boolean types and their literal types.
 */
public abstract class NumberType extends Type {
    /** The name of the type in Nitro source. */
    abstract String sourceName();

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(sourceName());
    }

    @Override
    public boolean isSameType(final Type type) {
        return type != null && type.getClass() == getClass();
    }

    @Override
    public int getAlignment() {
        return getByteSize();
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.of(this));
        writer.end();
    }

    /**
     * The constant converted to this type. An implicit conversion takes only what keeps the value's kind (integer
     * to integer or float, float to float, boolean to boolean); an explicit one converts any number.
     */
    Expression convert(final NumberValueExpression value, final boolean explicit) throws CodegenException, EmitException {
        final Type from = value.getType();
        final Expression converted;
        if (this instanceof BooleanType) {
            if (value instanceof BooleanValueExpression) {
                converted = new BooleanValueExpression(((BooleanValueExpression) value).getValue());
            } else if (explicit) {
                converted = new BooleanValueExpression(value.doubleValue() != 0);
            } else {
                throw new TypeMismatchException(value, this);
            }
        } else if (this instanceof FloatType ft) {
            if (value instanceof BooleanValueExpression && !explicit) {
                throw new TypeMismatchException(value, this);
            }
            converted = new FloatValueExpression(ft, ft.round(value.doubleValue()));
        } else {
            final IntegerType it = (IntegerType) this;
            if ((value instanceof FloatValueExpression || value instanceof BooleanValueExpression) && !explicit) {
                throw new TypeMismatchException(value, this);
            }
            final long v = value instanceof IntegerValueExpression iv ? iv.getValue() : (long) value.doubleValue();
            converted = new IntegerValueExpression(it, it.wrap(v));
        }
        converted.setLocation(value.getLocation());
        if (value.getScope() != null) {
            converted.setScope(value.getScope());
        }
        converted.ensureAnalyzed();
        return converted;
    }

    /** The conversion of a value of the given type to this type in IR. */
    Conversion getConversion(final Type from, final SourceLocation location) throws EmitException {
        return new Conversion(from, this, location);
    }

    @Override
    public Object clone() {
        return this;
    }
}
