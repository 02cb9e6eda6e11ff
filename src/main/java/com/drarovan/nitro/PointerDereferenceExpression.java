/*
 * Models a unary dereference of a pointer operand, whose source form is "*" followed by the
 * operand. Serialization writes a class id, the operand and an end marker, and the reading
 * constructor reads the operand back. analyze must run before getResultType, because resultType is
 * only set there. evaluate emits the operand's address rather than a load of its value, so the
 * result stands for a storage location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class PointerDereferenceExpression extends UnaryExpression {

    public PointerDereferenceExpression(final Expression operand) {
        super(operand);
    }

    /**
     * Reads the single operand object that writeTo writes; the two must stay in the same order.
     */
    public PointerDereferenceExpression(final SerialReader r) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException  {
        this((Expression) r.readObject());
    }

    @Override
    public void writeTo(final SerialWriter w) throws IOException {
        w.writeClassId(ClassId.PointerDereferenceExpression);
        w.writeObject(operand);
        w.writeEnd();
    }

    @Override
    Type getResultType() {
        // Null until analyze has run.
        return resultType;
    }

    @Override
    int getKind() { return 3; }

    @Override
    TypedName evaluate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // Delegates to the operand's evaluateAddress, so the emitted name comes from the operand
        // and no load is emitted here.
        return operand.evaluateAddress(writer);
    }

    @Override
    public UnaryExpression copyAsUnary() {
        final var res = new PointerDereferenceExpression(operand.copyAsExpression());
        res.setLocation(getLocation());
        return res;
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        operand.ensureAnalyzed();
        operand = operand.simplify();
        final Type operandType = operand.getResultType();
        // A pointer-typed operand yields a reference to its pointee that keeps the pointer's const
        // flag.
        if (operandType instanceof final PointerType p) {
            resultType = new ReferenceType(p.getPointee(), p.isConst());
        } else if (operandType instanceof final ReferenceType r) {
            // A reference operand is accepted only if it refers to a pointer. It is first wrapped
            // in a ReferenceDereferenceExpression, so the dereference acts on the pointer value
            // that the reference holds.
            if (!(r.getPointee() instanceof final PointerType p)) {
                throw new DereferenceException(operand);
            }
            operand = new ReferenceDereferenceExpression(operand);
            operand.ensureAnalyzed();
            operand = operand.simplify();
            // The result is const if the pointer is const or the reference is not mutable. For
            // example, a non-const pointer reached through an immutable reference still yields a
            // const reference.
            resultType = new ReferenceType(p.getPointee(), p.isConst() || !r.isMutable());
        } else {
            throw new DereferenceException(operand);
        }
    }

    @Override
    public Expression simplify() {
        // Returns itself unchanged; the operand was already simplified in analyze.
        return this;
    }

    private Type resultType;

    @Override
    public void writeSource(final SourceWriter w) throws IOException {
        w.writeChar('*');
        operand.writeSource(w);
    }

    @Override
    public Expression copyAsExpression() {
        return copyAsUnary();
    }

    @Override
    public Statement copyAsStatement() {
        return copyAsUnary();
    }

    @Override
    public Statement simplifyAsStatement() {
        return simplify();
    }

    @Override
    public TypeNames simplifyAsNode() {
        return simplify();
    }

    @Override
    public TypeNames copyAsNode() {
        return copyAsUnary();
    }

    @Override
    public Object clone() {
        return copyAsUnary();
    }


}
