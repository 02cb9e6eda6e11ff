/*
 * Models target = value. Analysis simplifies the target and rejects it unless its type is a
 * mutable reference. The value is then dereferenced and cast to the referent type when the two
 * differ, and that referent becomes the expression's type. Generation emits the value first,
 * stores it through the target's emitted address, and returns the stored value as the expression's
 * own result. Later simplification touches only the value, since the target was already simplified
 * during analysis.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An assignment: target = value. The target must be a mutable reference; the value is cast to its type.
 */
public final class AssignmentExpression extends Expression {
    public AssignmentExpression(final Expression target, final Expression value) {
        this.target = target;
        this.value = value;
    }

    public AssignmentExpression(final NodeReader reader) throws Exception {
        // Java evaluates arguments left to right, so the target is read before the value, matching
        // the order serialize writes them.
        this((Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.AssignmentExpression);
        writer.writeObject(target);
        writer.writeObject(value);
        writer.end();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        target.setScope(scope);
        value.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        target.ensureAnalyzed();
        target = target.simplify();
        // The pattern variable r stays in scope after this if, because the throw means later lines
        // run only when the match succeeded and r is mutable.
        if (!(target.getType() instanceof ReferenceType r) || !r.isMutable()) {
            throw new EmitException(getLocation(), target.describe() + " can't be assigned");
        }
        value = ReferenceDereferenceExpression.of(value);
        if (!value.getType().isSameType(r.getReferent())) {
            // The cast is added only when the types differ, so a value already of the referent
            // type is left untouched.
            value = CastExpression.cast(value, r.getReferent(), getScope(), false);
        }
        type = r.getReferent();
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    boolean hasSideEffects() {
        return true;
    }

    @Override
    int precedence() {
        return 16;
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        value = value.simplify();
        return this;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // The value is emitted before the target, so its code and side effects come first in the
        // IR.
        final TypedName v = value.emit(writer);
        writer.store(v, target.emit(writer));
        return v;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        print(writer, target);
        writer.write(" = ");
        // Assignment has precedence 16, and a value with a larger number is parenthesised. For
        // example, a value of precedence 17 is written as target = (value).
        if (value.precedence() > 16) {
            writer.write('(');
            value.writeSource(writer);
            writer.write(')');
        } else {
            value.writeSource(writer);
        }
    }

    @Override
    public Object clone() {
        final AssignmentExpression copy = new AssignmentExpression(target.copyAsExpression(), value.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression target;
    private Expression value;
    private Type type;
}
