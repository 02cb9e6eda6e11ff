package com.drarovan.nitro;

/**
 * A literal: a constant written in source, of the type it was given.
 */
public abstract class LiteralExpression extends ValueExpression {
    LiteralExpression(final Type type) {
        this.type = type;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    boolean isConstant() {
        return true;
    }

    @Override
    boolean isLiteral() {
        return true;
    }

    final Type type;
}
