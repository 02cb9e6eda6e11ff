package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * The logical operators on booleans: && and ||.
 */
final class LogicalExpression extends BinaryExpression {
    LogicalExpression(final String operator, final Expression left, final Expression right) {
        super(left, right);
        this.operator = operator;
    }

    public LogicalExpression(final NodeReader reader) throws Exception {
        this(reader.readString(), (Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.LogicalExpression);
        writer.writeString(operator);
        writer.writeObject(left);
        writer.writeObject(right);
        writer.end();
    }

    @Override
    int precedence() {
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

    @Override
    public void writeTo(final SourceWriter writer) throws IOException {
        print(writer, operator);
    }

    @Override
    public BinaryExpression copyBinary() {
        final LogicalExpression copy = new LogicalExpression(operator, left.copyExpression(), right.copyExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private final String operator;
}
