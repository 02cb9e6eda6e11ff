/*
 * Reinterprets the bits of a numeric value as another numeric type of the same size. write
 * serialises the operand and then the target type, and the IrReader constructor reads them back in
 * that order. resolve dereferences the operand, resolves the target type, and rejects non-numeric
 * types or a size mismatch. simplify returns the operand alone when the target is already
 * compatible with the operand's type, so generate only ever emits a real bitcast. The expression
 * prints as reinterpret_cast(operand, type).
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.DebugChecks;

class BitCastExpression extends Expression
{
    BitCastExpression(Expression operand, Type targetType)
    {
        assert DebugChecks.check(operand != null);
        assert DebugChecks.check(targetType != null);
        this.operand = operand;
        this.targetType = targetType;
    }

    public BitCastExpression(IrReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException,
        InvocationTargetException
    {
        // Fields are read in the same order write emits them: the operand first, then the target
        // type.
        this((Expression)reader.read(), (Type)reader.read());
    }

    @Override
    public void write(ObjectWriter writer) throws IOException
    {
        // The node kind tag comes first, then the fields, and end closes the record.
        writer.write(NodeKind.BitCastExpression);
        writer.write(operand);
        writer.write(targetType);
        writer.end();
    }

    @Override
    public Expression copy()
    {
        // Copies both the operand and the target type, and carries over the source location.
        final BitCastExpression ce = new BitCastExpression(operand.copy(), targetType.copy());
        ce.setLocation(getLocation());
        return ce;
    }

    @Override
    public void validate(DeviceProcessor context) throws BindException, LinkException
    {
        super.validate(context);

        operand.validate(context);
        ((SyntaxElement) targetType).validate(context);
    }

    private static boolean isNumeric(Type type)
    {
        // Accepts a type that is itself a NumberType or that reports NumberType through isOfClass;
        // both the operand and the target are held to this rule.
        return type instanceof NumberType || type.isOfClass(NumberType.class);
    }

    @Override
    protected void resolve() throws CodegenException, EmitException
    {
        // The operand is wrapped in two dereference layers, then verified and simplified, so that
        // the type checks below see the value rather than a reference.
        operand = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(operand));
        operand.verify();
        operand = operand.simplify();

        targetType.verify();
        targetType = targetType.getResolved();

        if (!isNumeric(operand.getResultType()))
        {
            throw new EmitException(operand.getLocation(),
                "The following expression is not suitable for bitcast: " + operand.describe()
                    + ", because its type is not a number or a vector of number");
        }

        if (!isNumeric(targetType))
        {
            throw new EmitException(operand.getLocation(),
                "The following type is not suitable for bitcast: " + targetType.describe()
                    + ", because it is not a number or a vector of number");
        }

        // Sizes must be exactly equal as reported by getSize; any difference is an EmitException
        // at this expression's location.
        if (operand.getResultType().getSize() != targetType.getSize() )
        {
            throw new EmitException(getLocation(), "bitcast only works with types of the same size");
        }
    }

    @Override
    void visit(IrWriter writer)
    {
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException
    {
        assert DebugChecks.check(isChecked());
        assert DebugChecks.check(operand.isValidated());
        assert DebugChecks.check(targetType.isValidated());

        // A cast to the operand's own type is a no-op
        if (operand.getResultType().isCompatible(targetType))
            return operand;

        return this;
    }

    @Override
    public void print(SourceWriter gw) throws IOException
    {
        gw.write("reinterpret_cast(");
        operand.print(gw);
        gw.write(", ");
        targetType.print(gw);
        gw.write(")");
    }

    @Override
    Type getResultType()
    {
        return targetType;
    }

    @Override
    int getKind()
    {
        return 2;
    }

    @Override
    TypedName generate(IrWriter writer)
        throws CodegenException, WriterException, EmitException, IOException
    {
        assert DebugChecks.check(isChecked());
        assert DebugChecks.check(isValidated());

        // The assertion holds because simplify has already removed no-op casts.
        assert DebugChecks.check(!targetType.isCompatible(operand.getResultType()));

        // The operand is emitted first, and its emitted result becomes the input to the bitcast;
        // the result is stored in value and returned.
        value = writer.emitBitCast(operand.emitOperand(writer), targetType, checked);

        return value;
    }

    @Override
    public Statement asStatement()
    {
        return copy();
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException
    {
        return simplify();
    }

    @Override
    public SyntaxElement simplifyElement() throws CodegenException, EmitException
    {
        return simplify();
    }

    @Override
    public SyntaxElement copyElement()
    {
        return copy();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Both fields are replaced during resolve, the operand by its dereferenced and simplified form
     * and the target type by its resolved form.
     */
    private Expression operand;
    private Type targetType;
}
