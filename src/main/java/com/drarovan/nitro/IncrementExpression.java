/*
 * Models ++ and -- in prefix and postfix form; subclasses decide the direction and the placement
 * through isIncrement and isPrefix. Analysis requires the operand to be a mutable reference to an
 * integer or float, and takes the referent as the result type. Generation then loads the value,
 * adjusts it by one and stores it back through the operand's address.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An increment or decrement of a variable: its operand must be a mutable integer or float. A postfix one gives the
 * value before the change.
 */
public abstract class IncrementExpression extends UnaryExpression {
    IncrementExpression(final Expression operand) {
        super(operand);
    }

    public abstract boolean isPrefix();

    public abstract boolean isIncrement();

    public IncrementExpression copyAsIncrement() {
        return (IncrementExpression) clone();
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        operand.ensureAnalyzed();
        operand = operand.simplify();
        // A non-reference operand, such as a literal, fails here, and so does a reference that
        // isMutable rejects. The binding r is used by the checks that follow.
        if (!(operand.getType() instanceof ReferenceType r) || !r.isMutable()) {
            throw new EmitException(getLocation(), describe() + ": " + operand.describe() + " can't be changed");
        }
        if (!(r.getReferent() instanceof IntegerType) && !(r.getReferent() instanceof FloatType)) {
            // Any non-numeric referent is reported as a mismatch, with i32 given as the expected
            // type.
            throw new TypeMismatchException(operand, new Int32Type());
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
        return isPrefix() ? 3 : 2;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        emitLocation(writer);
        final TypedName address = operand.emit(writer);
        final TypedName old = writer.load(type, address);
        final TypedName changed = writer.increment(old, isIncrement(), debugLocation);
        writer.store(changed, address);
        // Example: with x holding 5, ++x yields the stored 6 while x++ yields the loaded 5. Both
        // leave 6 in x.
        return isPrefix() ? changed : old;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        final String op = isIncrement() ? "++" : "--";
        if (isPrefix()) {
            writer.write(op);
        }
        print(writer, operand);
        if (!isPrefix()) {
            writer.write(op);
        }
    }

    @Override
    public Object clone() {
        return copyAsIncrement();
    }

    private Type type;
}
