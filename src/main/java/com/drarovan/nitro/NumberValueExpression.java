/*
 * The base of number constants: subclasses give the value as a double, and IR generation asks the
 * writer for a constant of this type.
 */
package com.drarovan.nitro;

import java.io.IOException;

/**
 * A constant number of a number type.
 */
public abstract class NumberValueExpression extends LiteralExpression {
    NumberValueExpression(final Type type) {
        super(type);
    }

    abstract double doubleValue();

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws IOException {
        return writer.constant(type, this);
    }
}
