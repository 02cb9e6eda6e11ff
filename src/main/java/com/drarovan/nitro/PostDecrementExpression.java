/*
 * A postfix decrement of an operand, built on IncrementExpression with isPrefix and isIncrement
 * both false. Serialization writes the class id, the operand and an end marker, and the reading
 * constructor reads the operand back in the same order. Each copy variant deep-copies the operand,
 * keeps the source location and returns a new PostDecrementExpression, so callers asking for an
 * increment, unary, expression, statement or node copy all get the same kind of object.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class PostDecrementExpression extends IncrementExpression {

    public PostDecrementExpression(final Expression operand) {
        super(operand);
    }

    public PostDecrementExpression(final SerialReader r) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) r.readObject());
    }

    @Override
    public void writeTo(final SerialWriter w) throws IOException {
        w.writeClassId(ClassId.PostDecrementExpression);
        w.writeObject(operand);
        w.writeEnd();
    }

    @Override
    int getKind() {
        // PostIncrementExpression returns the same kind value, so the two are told apart by
        // isIncrement.
        return 2;
    }

    @Override
    public boolean isPrefix() {
        return false;
    }

    @Override
    public boolean isIncrement() {
        return false;
    }

    @Override
    void emitNothing(final IrWriter w) {
        // empty method body
    }

    public PostDecrementExpression copyDecrement() {
        // The operand is copied as well, so the copy shares no subtree with this expression.
        final var res = new PostDecrementExpression(operand.copyAsExpression());
        res.setLocation(getLocation());
        return res;
    }

    @Override
    public IncrementExpression copyAsIncrement() {
        return copyDecrement();
    }

    @Override
    public UnaryExpression copyAsUnary() {
        return copyDecrement();
    }

    @Override
    public Expression copyAsExpression() {
        return copyDecrement();
    }

    @Override
    public Statement copyAsStatement() {
        return copyDecrement();
    }

    @Override
    public TypeNames copyAsNode() {
        return copyDecrement();
    }

    @Override
    public Object clone() {
        return copyDecrement();
    }
}
