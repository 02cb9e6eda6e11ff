/*
 * A postfix increment of an operand, built on IncrementExpression with isPrefix false and
 * isIncrement true. Serialization writes the class id, the operand and an end marker, and the
 * reading constructor reads the operand back in the same order. Each copy variant deep-copies the
 * operand, keeps the source location and returns a new PostIncrementExpression, so callers asking
 * for an increment, unary, expression, statement or node copy all get the same kind of object.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class PostIncrementExpression extends IncrementExpression {

    public PostIncrementExpression(final Expression operand) {
        super(operand);
    }

    public PostIncrementExpression(final SerialReader r) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) r.readObject());
    }

    @Override
    public void writeTo(final SerialWriter w) throws IOException {
        w.writeClassId(ClassId.PostIncrementExpression);
        w.writeObject(operand);
        w.writeEnd();
    }

    @Override
    public boolean isPrefix() {
        return false;
    }

    @Override
    public boolean isIncrement() {
        return true;
    }

    @Override
    void emitNothing(final IrWriter w) {
        // empty method body
    }

    public PostIncrementExpression copyIncrement() {
        // The operand is copied as well, so the copy shares no subtree with this expression.
        final var res = new PostIncrementExpression(operand.copyAsExpression());
        res.setLocation(getLocation());
        return res;
    }


    @Override
    int getKind() {
        // PostDecrementExpression returns the same kind value, so the two are told apart by
        // isIncrement.
        return 2;
    }

    @Override
    public IncrementExpression copyAsIncrement() {
        return copyIncrement();
    }

    @Override
    public UnaryExpression copyAsUnary() {
        return copyIncrement();
    }

    @Override
    public Expression copyAsExpression() {
        return copyIncrement();
    }

    @Override
    public Statement copyAsStatement() {
        return copyIncrement();
    }

    @Override
    public TypeNames copyAsNode() {
        return copyIncrement();
    }

    @Override
    public Object clone() {
        return copyIncrement();
    }
}
