package com.drarovan.nitro;

import java.io.IOException;

/**
 * A constant number of a number type.
 */
public abstract class NumberValueExpression extends ValueExpression {
    NumberValueExpression(final Type type) {
        this.type = type;
    }

    @Override
    Type getType() {
        return type;
    }

    abstract double doubleValue();

    @Override
    boolean isConstant() {
        return true;
    }

    @Override
    boolean isLiteral() {
        return true;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws IOException {
        return writer.constant(type, this);
    }

    Type type;
}
