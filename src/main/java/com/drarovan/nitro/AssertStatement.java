/*
 * Models an assert statement: it binds its single condition to the enclosing scope, then
 * dereferences it during analysis and requires it to be boolean. Simplification folds a constant
 * condition. A true one becomes an EmptyStatement, and a false one raises an EmitException at
 * compile time. Otherwise the assertion is only emitted as IR when the scope's options enable
 * checks. Generation reads getScope(), so setScope must have run first.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * assert condition; checked at run time when checks are enabled. A constant false condition is an error.
 */
public final class AssertStatement extends Statement {
    public AssertStatement(final Expression condition) {
        this.condition = condition;
    }

    public AssertStatement(final NodeReader reader) throws Exception {
        // Reads back exactly what serialize writes after the class id: the condition object.
        this((Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.AssertStatement);
        writer.writeObject(condition);
        writer.end();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        condition.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // Dereferencing first means a reference to a boolean is accepted. coerce throws
        // TypeMismatchException for any other type.
        condition = BooleanCoercion.coerce(ReferenceDereferenceExpression.of(condition));
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        condition = condition.simplify();
        if (condition instanceof BooleanValueExpression b) {
            if (!b.getValue()) {
                throw new EmitException(getLocation(), "Assertion is always false: " + describe());
            }
            return new EmptyStatement();
        }
        return this;
    }

    @Override
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // With checks disabled no IR is written, so the assertion has no run-time cost.
        if (!getScope().getOptions().checksEnabled()) {
            return null;
        }
        writer.assertion(condition.emit(writer), describe(), getLocation());
        return null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("assert");
        writer.write(" ");
        condition.writeSource(writer);
        writer.writeLine(";");
    }

    @Override
    public Object clone() {
        final AssertStatement copy = new AssertStatement(condition.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression condition;
}
