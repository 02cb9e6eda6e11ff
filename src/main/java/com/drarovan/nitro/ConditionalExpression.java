/*
 * Models the `c ? a : b` expression and takes it from the node stream through typing, folding and
 * IR emission. analyze first loads all three operands as values, turns the condition into a
 * boolean and casts both branches to one common type. simplify can drop the whole node when the
 * condition folds to a constant. Otherwise doGenerate emits a two-way branch whose results meet in
 * a phi. setScope has to run before analysis so that each child is bound to the processor's scope.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * condition ? a : b. A constant condition folds to its branch.
 */
public final class ConditionalExpression extends Expression {
    public ConditionalExpression(final Expression condition, final Expression whenTrue, final Expression whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public ConditionalExpression(final NodeReader reader) throws Exception {
        this((Expression) reader.readObject(), (Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ConditionalExpression);
        writer.writeObject(condition);
        writer.writeObject(whenTrue);
        writer.writeObject(whenFalse);
        writer.end();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        condition.setScope(scope);
        whenTrue.setScope(scope);
        whenFalse.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // The reference is loaded first and the loaded value is then coerced to boolean, so the
        // condition is always a plain truth value.
        condition = BooleanCoercion.coerce(ReferenceDereferenceExpression.of(condition));
        whenTrue = ReferenceDereferenceExpression.of(whenTrue);
        whenFalse = ReferenceDereferenceExpression.of(whenFalse);
        // Both branches are dereferenced before this step, so the common type is worked out from
        // value types. A null result means the branch types have no common type and is reported as
        // a mismatch.
        type = BinaryExpression.commonType(whenTrue.getType(), whenFalse.getType());
        if (type == null) {
            throw new TypeMismatchException(whenTrue.getType(), whenFalse.getType(), getLocation());
        }
        // Casting both branches to the one type lets the phi at the end join two values of the
        // same type.
        whenTrue = CastExpression.cast(whenTrue, type, getScope(), false);
        whenFalse = CastExpression.cast(whenFalse, type, getScope(), false);
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    int precedence() {
        return 16;
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        condition = condition.simplify();
        whenTrue = whenTrue.simplify();
        whenFalse = whenFalse.simplify();
        // A folded condition returns the chosen branch node in place of this node, so the other
        // branch is never emitted. For example, `true ? x : y` becomes `x`.
        if (condition instanceof BooleanValueExpression b) {
            return b.getValue() ? whenTrue : whenFalse;
        }
        return this;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // A fresh id keeps the labels of nested or repeated conditionals apart; id 3 gives
        // CondTrue_3, CondFalse_3 and CondEnd_3.
        final int id = writer.nextLabelId();
        writer.branchIf(condition.emit(writer), "CondTrue_" + id, "CondFalse_" + id, null);
        writer.label("CondTrue_" + id);
        final TypedName a = whenTrue.emit(writer);
        // The block is read after the branch is emitted because the branch may open blocks of its
        // own, for example a nested conditional. The phi needs the block that actually jumps to
        // CondEnd.
        final String fromA = writer.block();
        writer.branch("CondEnd_" + id, null);
        writer.label("CondFalse_" + id);
        final TypedName b = whenFalse.emit(writer);
        final String fromB = writer.block();
        writer.label("CondEnd_" + id);
        // The phi picks `a` when control arrives from fromA and `b` when it arrives from fromB.
        return writer.phi(a, fromA, b, fromB);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        print(writer, condition);
        writer.write(" ? ");
        print(writer, whenTrue);
        writer.write(" : ");
        whenFalse.writeSource(writer);
    }

    @Override
    public Object clone() {
        // Only the child expressions are copied; the computed type is not, so the copy must be
        // analyzed again before use.
        final ConditionalExpression copy = new ConditionalExpression(condition.copyAsExpression(), whenTrue.copyAsExpression(), whenFalse.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression condition;
    private Expression whenTrue;
    private Expression whenFalse;
    private Type type;
}
