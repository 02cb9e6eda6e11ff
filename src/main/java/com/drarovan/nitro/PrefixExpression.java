/*
 * Analysis first turns a reference operand into its value, then takes the operand's type and
 * checks the operator against its scalar type, which is the element type for a vector. Simplify
 * folds a constant operand into a new literal that carries this node's location and scope. IR
 * generation hands the operator and the emitted operand to the writer.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A prefix operator on a value: -x, !x, ~x.
 */
public final class PrefixExpression extends UnaryExpression {
    public PrefixExpression(final String operator, final Expression operand) {
        super(operand);
        this.operator = operator;
    }

    /**
     * The operator string is read before the operand, the same order serialize writes them.
     */
    public PrefixExpression(final NodeReader reader) throws Exception {
        this(reader.readString(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.PrefixExpression);
        writer.writeString(operator);
        writer.writeObject(operand);
        writer.end();
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // A variable operand has a reference type; dereferencing it first lets the checks below
        // see the value's type.
        operand = ReferenceDereferenceExpression.of(operand);
        type = operand.getType();
        final Type scalar = type instanceof VectorType v ? v.getElementType() : type;
        final boolean ok = switch (operator) {
            case "!" -> scalar instanceof BooleanType;
            case "~" -> scalar instanceof IntegerType;
            // ! takes only booleans and ~ only integers; any other operator, such as -, takes
            // integers or floats, element by element for vectors.
            default -> scalar instanceof IntegerType || scalar instanceof FloatType;
        };
        if (!ok) {
            throw new ModuleDevice(this, type);
        }
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        operand = operand.simplify();
        final Expression folded;
        if (operand instanceof IntegerValueExpression i) {
            // An integer constant is negated for - and bitwise complemented for any other
            // operator, then passed through the type's wrap.
            final long v = operator.equals("-") ? -i.getValue() : ~i.getValue();
            folded = new IntegerValueExpression((IntegerType) i.getType(), ((IntegerType) i.getType()).wrap(v));
        } else if (operand instanceof FloatValueExpression f) {
            folded = new FloatValueExpression((FloatType) f.getType(), -f.getValue());
        } else if (operand instanceof BooleanValueExpression b) {
            // A boolean operand passes analysis only with !, so inverting the value is the one
            // fold it needs.
            folded = new BooleanValueExpression(!b.getValue());
        } else {
            // A non-constant operand stays unfolded, though it has still been replaced by its
            // simplified form.
            return this;
        }
        folded.setLocation(getLocation());
        // The literal takes this node's location and scope before its own analysis runs, so it
        // analyses and reports errors as this node would.
        folded.scope = getScope();
        folded.ensureAnalyzed();
        return folded;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        emitLocation(writer);
        return writer.unary(operator, operand.emit(writer), debugLocation);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write(operator);
        print(writer, operand);
    }

    @Override
    public Object clone() {
        // The copy shares the operator string but deep-copies the operand; its type stays unset
        // until the copy is analysed.
        final PrefixExpression copy = new PrefixExpression(operator, operand.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private final String operator;
    private Type type;
}
