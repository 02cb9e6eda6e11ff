/*
 * A return statement, with or without a value, checked against the enclosing function's return
 * type. Analysis rejects a return outside a function and a bare return from a non-void function.
 * It then passes the value through ReferenceDereferenceExpression.of and casts it to the return
 * type when the types differ. Simplification simplifies the value, and generation emits a single
 * return instruction.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * return; or return value; (cast to the function's return type).
 */
public final class ReturnStatement extends Statement {
    public ReturnStatement(final Expression value) {
        this.value = value;
    }

    public ReturnStatement(final NodeReader reader) throws Exception {
        this((Expression) reader.readOptionalObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ReturnStatement);
        writer.writeOptionalObject(value);
        writer.end();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        if (value != null) {
            value.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // A null return type means the scope is not inside a function.
        final Type expected = getScope().getReturnType();
        if (expected == null) {
            throw new EmitException(getLocation(), "return outside of a function");
        }
        if (value == null) {
            if (!expected.isVoid()) {
                throw new EmitException(getLocation(), "A value of type " + expected.describe() + " must be returned");
            }
            return;
        }
        // The value's type is compared only after this wrapping, and any cast applies to the
        // wrapped result.
        value = ReferenceDereferenceExpression.of(value);
        if (!value.getType().isSameType(expected)) {
            value = CastExpression.cast(value, expected, getScope(), false);
        }
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        if (value != null) {
            value = value.simplify();
        }
        return this;
    }

    @Override
    public boolean alwaysExits() {
        // A return always leaves the function, so callers such as the switch generator add no
        // branch after it.
        return true;
    }

    @Override
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // A bare return passes null to ret; otherwise the value is emitted first. The statement
        // itself yields no value.
        writer.ret(value == null ? null : value.emit(writer));
        return null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("return");
        if (value != null) {
            writer.write(" ");
            value.writeSource(writer);
        }
        writer.writeLine(";");
    }

    @Override
    public Object clone() {
        final ReturnStatement copy = new ReturnStatement(value == null ? null : value.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression value;
}
