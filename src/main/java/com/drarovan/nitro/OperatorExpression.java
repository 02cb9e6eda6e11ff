package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * What the arithmetic, comparison and logical expressions share: two operands and the operator written between them.
 */
abstract class OperatorExpression extends BinaryExpression {
    OperatorExpression(final String operator, final Expression left, final Expression right, final NodeKind nodeKind) {
        super(left, right);
        this.operator = operator;
        this.nodeKind = nodeKind;
    }

    /** An expression of the same class with this operator and these operands. */
    abstract OperatorExpression create(String operator, Expression left, Expression right);

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(nodeKind);
        writer.writeString(operator);
        writer.writeObject(left);
        writer.writeObject(right);
        writer.end();
    }

    String getOperator() {
        return operator;
    }

    @Override
    public void writeTo(final SourceWriter writer) throws IOException {
        print(writer, operator);
    }

    @Override
    public BinaryExpression copyBinary() {
        final OperatorExpression copy = create(operator, left.copyExpression(), right.copyExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    protected final String operator;
    private final NodeKind nodeKind;
}
