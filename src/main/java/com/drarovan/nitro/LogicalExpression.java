/*
 * Expression node for boolean && and ||: compute folds two constant booleans, emitBoolean writes
 * an IR and or or instruction, and integer and float support are both switched off so only boolean
 * operands pass. Any operator string other than "&&" is handled as ||.
 */
package com.drarovan.nitro;

import java.io.IOException;

/**
 * The logical operators on booleans: && and ||.
 */
final class LogicalExpression extends OperatorExpression {
    LogicalExpression(final String operator, final Expression left, final Expression right) {
        super(operator, left, right, NodeKind.LogicalExpression);
    }

    public LogicalExpression(final NodeReader reader) throws Exception {
        this(reader.readString(), (Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    OperatorExpression create(final String operator, final Expression left, final Expression right) {
        return new LogicalExpression(operator, left, right);
    }

    @Override
    int precedence() {
        // && gets 14, any other operator 15, matching the || fallback of compute.
        return operator.equals("&&") ? 14 : 15;
    }

    @Override
    boolean supportsInteger() {
        return false;
    }

    @Override
    boolean supportsFloat() {
        return false;
    }

    @Override
    boolean compute(final boolean lhs, final boolean rhs) {
        return operator.equals("&&") ? lhs && rhs : lhs || rhs;
    }

    @Override
    TypedName emitBoolean(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        return w.binary(operator.equals("&&") ? "and" : "or", l, r, debugLocation);
    }
}
