/*
 * Wraps an operand that may be a reference: analysis gives the referent type, simplify drops the
 * wrapper when the operand's type is no reference, and generation emits the operand and loads from
 * it. of builds, analyses and simplifies in one step, so its caller gets either the bare operand
 * or this load.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * The value a reference refers to (the load of a variable). An operand that is no reference is left as it is.
 */
public final class ReferenceDereferenceExpression extends UnaryExpression {
    public ReferenceDereferenceExpression(final Expression operand) {
        super(operand);
        // The wrapper takes the operand's scope and location, so it analyses in the operand's
        // scope and reports errors at the operand's position.
        this.scope = operand.getScope();
        setLocation(operand.getLocation());
    }

    /** The analysed and simplified value of the operand. */
    static Expression of(final Expression operand) throws CodegenException, EmitException {
        final Expression e = new ReferenceDereferenceExpression(operand);
        e.ensureAnalyzed();
        return e.simplify();
    }

    @Override
    protected void resolve() throws CodegenException, EmitException {
        ensureAnalyzed();
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        operand.ensureAnalyzed();
        operand = operand.simplify();
        final Type t = operand.getType();
        type = t instanceof ReferenceType r ? r.getReferent() : t;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    int precedence() {
        // Adds no precedence of its own, because writeSource prints only the operand.
        return operand.precedence();
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        operand = operand.simplify();
        if (!(operand.getType() instanceof ReferenceType)) {
            return operand;
        }
        return this;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return writer.load(type, operand.emit(writer));
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        operand.writeSource(writer);
    }

    @Override
    public Object clone() {
        // The copy takes its scope and location from the copied operand, not from this node.
        return new ReferenceDereferenceExpression(operand.copyAsExpression());
    }

    private Type type;
}
