/*
 * Base for two-operand expressions. validate checks both operands. resolve unwraps references,
 * checks each operand type against the subclass's supports flags, and reconciles mismatched types
 * by casting literal-typed operands to the other side or by broadcasting scalars and
 * single-element vectors. It records the outcome in resultType. simplify folds constant operands
 * through the compute overloads, and generate picks an emit method from the element type. simplify
 * asserts that resultType is set, so resolve must run before simplify or generate. Subclasses
 * override compute, the emit methods, the supports flags and isComponentwise, and supply
 * copyBinary.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.DebugChecks;

abstract class BinaryExpression extends Expression
{
    @Override
    public void validate(DeviceProcessor context) throws BindException, LinkException
    {
        // Only operands that are not yet resolved are validated, and they use the processor
        // returned by getProcessor rather than the context argument itself.
        super.validate(context);

        if (!left.isResolved())
        {
            left.validate(getProcessor());
        }

        if (!right.isResolved())
        {
            right.validate(getProcessor());
        }
    }

    /**
     * Null operands are rejected only when assertions are enabled. resultType stays null until
     * resolve runs.
     */
    BinaryExpression(Expression left, Expression right)
    {
        assert DebugChecks.check(left != null);
        assert DebugChecks.check(right != null);

        this.left = left;
        this.right = right;
    }

    @Override
    Type getResultType()
    {
        return resultType;
    }

    /**
     * Writes the operator with one space on each side, for example "a + b", and prints each
     * operand through the print overload that takes an expression.
     */
    void print(SourceWriter gw, String operator) throws IOException
    {
        print(gw, left);
        gw.write(" " + operator + " ");
        print(gw, right);
    }

    /**
     * Throws when the subclass has disabled the operand's category; for example, an operator whose
     * supportsFloat returns false rejects a FloatType operand. Number types outside the three
     * categories pass unchecked.
     */
    private void checkNumberType(NumberType nt) throws ModuleDevice
    {
        if ((nt instanceof BooleanType && !supportsBoolean())
            || (nt instanceof IntegerType && !supportsInteger())
            || (nt instanceof FloatType && !supportsFloat()))
            throw new ModuleDevice(this, nt);
    }

    private void checkVectorType(VectorType vt) throws ModuleDevice, BindException, LinkException
    {
        // For non-componentwise operators the element type is checked recursively through
        // checkType; componentwise operators check the element as a number type directly.
        if (!isComponentwise())
        {
            // Non-componentwise operators only accept single-element vectors
            if (vt.getLength() != 1L)
                throw new ModuleDevice(this, vt);
            checkType(vt.getElementType());
        }
        else
        {
            NumberType et = vt.getElementType();
            if (!(et instanceof NumberType))
                throw new ModuleDevice(this, et);
            checkNumberType(et);
        }
    }

    /**
     * Validates an unresolved type before inspecting it. An enum is judged by its underlying type,
     * and any type that is not a vector, number or enum is rejected.
     */
    private void checkType(Type type) throws ModuleDevice, BindException, LinkException
    {
        if (!type.isResolved())
        {
            ((SyntaxElement) type).validate(getProcessor());
        }

        if (type instanceof VectorType vt)
        {
            checkVectorType(vt);
        }
        else if (type instanceof NumberType nt)
        {
            checkNumberType(nt);
        }
        else if (type instanceof EnumType et)
        {
            checkType(et.getUnderlyingType());
        }
        else
            throw new ModuleDevice(this, type);
    }

    @Override
    protected void resolve() throws CodegenException, EmitException
    {
        assert DebugChecks.check(left.hasType());
        assert DebugChecks.check(right.hasType());

        // Each operand is wrapped so that references yield their values, then verified and
        // simplified; simplify may replace the wrapper, so the field is reassigned.
        left = new ReferenceDereferenceExpression(left);
        left.verify();
        left = left.simplify();
        assert DebugChecks.check(left.getResultType().hasType());

        right = new ReferenceDereferenceExpression(right);
        right.verify();
        right = right.simplify();
        assert DebugChecks.check(right.getResultType().hasType());

        // Non-componentwise operators also apply ExpressionUtils.dereference, matching
        // checkVectorType's rule that they handle only single values.
        if (!isComponentwise())
        {
            left = ExpressionUtils.dereference(left);
            right = ExpressionUtils.dereference(right);
        }

        Type lt = left.getResultType().getDereferenced();
        Type rt = right.getResultType().getDereferenced();

        checkType(lt);
        checkType(rt);

        // le and re stay null unless that side is a vector, and only the branches that know a side
        // is a vector read them.
        VectorType lv = lt instanceof VectorType ? (VectorType)lt : null;
        VectorType rv = rt instanceof VectorType ? (VectorType)rt : null;
        NumberType le = lv != null ? lv.getElementType() : null;
        NumberType re = rv != null ? rv.getElementType() : null;

        // Literal operands are cast to the type of the other side; scalars are broadcast to vectors
        if (lt.isCompatible(rt))
        {
            // When the types are already compatible, the left type becomes the result type and
            // neither operand changes.
            resultType = lt;
        }
        else if (lt instanceof NumberType && rt instanceof NumberType)
        {
            // A literal-typed side takes the concrete type of the other side. For example, an
            // integer literal plus a float operand casts the left side to the float type, which
            // becomes the result. Two concrete types that differ fall through to the mismatch.
            if (lt instanceof IntegerLiteralType && rt instanceof FloatType
                || lt instanceof IntegerLiteralType && rt instanceof IntegerType
                || lt instanceof FloatLiteralType && rt instanceof FloatType)
            {
                left = CastExpression.cast(left, rt, getProcessor(), true);
                resultType = rt;
            }
            else if (rt instanceof IntegerLiteralType && lt instanceof FloatType
                     || rt instanceof IntegerLiteralType && lt instanceof IntegerType
                     || rt instanceof FloatLiteralType && lt instanceof FloatType)
            {
                right = CastExpression.cast(right, lt, getProcessor(), true);
                resultType = lt;
            }
            else
                throw new TypeMismatchException(this);
        }
        else if (lt instanceof VectorType && rt instanceof NumberType)
        {
            // Vector and scalar: the scalar is first cast to the vector's element type and then
            // coerced to the vector type. For example, a float vector times the integer literal 2
            // casts 2 to float, and the result keeps the vector's type.
            right = CastExpression.cast(right, le, getProcessor(), true);
            right = lv.coerce(right);
            right.verify();
            resultType = lt;
        }
        else if (rt instanceof VectorType && lt instanceof NumberType)
        {
            left = CastExpression.cast(left, re, getProcessor(), true);
            left = rv.coerce(left);
            left.verify();
            resultType = rt;
        }
        else if (lt instanceof VectorType && rt instanceof VectorType)
        {
            // A one-element vector meets a vector with a compatible element type: element 0 is
            // extracted and coerced to the other vector's type. For example, lengths 1 and 3 give
            // a result of the length-3 type.
            if (le.isCompatible(re) && lv.getLength() == 1L)
            {
                left = rv.coerce(new ArrayAccessExpression(left, new IntegerValueExpression(0L)));
                left.verify();
                resultType = rt;
            }
            else if (re.isCompatible(le) && rv.getLength() == 1L)
            {
                right = lv.coerce(new ArrayAccessExpression(right, new IntegerValueExpression(0L)));
                right.verify();
                resultType = lt;
            }
            else if (le instanceof IntegerLiteralType && re instanceof FloatType
                     || le instanceof IntegerLiteralType && re instanceof IntegerType
                     || le instanceof FloatLiteralType && re instanceof FloatType)
            {
                // Vectors whose element types differ only by literal-ness cast the literal-typed
                // vector as a whole to the other vector's type.
                left = CastExpression.cast(left, rt, getProcessor(), true);
                resultType = rt;
            }
            else if (re instanceof IntegerLiteralType && le instanceof FloatType
                     || re instanceof IntegerLiteralType && le instanceof IntegerType
                     || re instanceof FloatLiteralType && le instanceof FloatType)
            {
                right = CastExpression.cast(right, lt, getProcessor(), true);
                resultType = lt;
            }
            else
                throw new TypeMismatchException(lt, rt, getLocation());
        }
        else
            throw new TypeMismatchException(lt, rt, getLocation());
    }

    /**
     * Applies the same literal-to-concrete rule as resolve without changing any expression, and
     * returns null when no common type exists. For example, a float literal with an integer type
     * gives null. A compatible pair returns the left type.
     */
    static Type commonNumberType(NumberType left, NumberType right)
    {
        if (left.isCompatible(right))
            return left;
        if (left instanceof IntegerLiteralType && right instanceof FloatType
                || left instanceof IntegerLiteralType && right instanceof IntegerType
                || left instanceof FloatLiteralType && right instanceof FloatType)
            return right;
        else if (right instanceof IntegerLiteralType && left instanceof FloatType
                || right instanceof IntegerLiteralType && left instanceof IntegerType
                || right instanceof FloatLiteralType && left instanceof FloatType)
            return left;

        return null;
    }

    // A vector of the common type of its elements and the scalar, as long as the vector; null where they have none.
    private static Type commonVectorType(VectorType vector, NumberType scalar)
    {
        Type t = commonNumberType(vector.getElementType(), scalar);
        if (t == null)
            return null;
        return new VectorType(t, vector.getLengthExpression().copy());
    }

    /**
     * Computes, without modifying anything, the type two operands would share. null means there is
     * no common type.
     */
    static Type commonType(Type left, Type right)
    {
        if (left.isCompatible(right))
            return left;

        if (left instanceof NumberType ln && right instanceof NumberType rn)
            return commonNumberType(ln, rn);

        if (left instanceof VectorType lv && right instanceof NumberType rn)
            return commonVectorType(lv, rn);

        if (right instanceof VectorType rv && left instanceof NumberType ln)
            return commonVectorType(rv, ln);

        if (left instanceof VectorType lv && right instanceof VectorType rv)
        {
            final long ll = lv.getLength();
            final long lr = rv.getLength();
            // Lengths must match or one must be 1, and the result takes the larger length; for
            // example, 1 and 4 give 4, while 3 and 4 give null.
            if (ll == lr || ll == 1L || lr == 1L)
            {
                final long l = Math.max(ll, lr);
                Type t = commonNumberType(lv.getElementType(), rv.getElementType());
                if (t == null)
                    return null;
                return new VectorType(t, new IntegerValueExpression(l));
            }
        }

        return null;
    }

    @Override
    void visit(IrWriter writer)
    {
    }

    /**
     * The assertions require that resolve and validation have already run, because the folding
     * casts resultType to the concrete scalar type.
     */
    @Override
    public Expression simplify() throws CodegenException, EmitException
    {
        assert DebugChecks.check(isChecked());
        assert DebugChecks.check(resultType != null);
        assert DebugChecks.check(left.isValidated());
        assert DebugChecks.check(right.isValidated());
        assert DebugChecks.check(resultType.isValidated());

        // Fold constant operands into a single value expression
        if (left.isConstant() && right.isConstant())
        {
            Expression exp;

            // A scalar pair builds the value with resultType, while vector results below wrap
            // plain element values without an explicit type.
            if (left instanceof FloatValueExpression la && right instanceof FloatValueExpression ra)
            {
                final double lv = la.value;
                final double rv = ra.value;
                exp = new FloatValueExpression((FloatType)resultType, compute(lv, rv));
            }
            else if (left instanceof FloatValueExpression la
                && right instanceof VectorValueExpression ra)
            {
                // Scalar with vector applies compute once per element, keeping the vector's order;
                // every element is cast to the same value class as the scalar.
                ArrayList<Expression> r = new ArrayList<>();
                for (Expression e : ra.getElements())
                {
                    r.add(new FloatValueExpression(compute(la.getValue(),
                        ((FloatValueExpression)e).getValue())));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof VectorValueExpression la
                && right instanceof FloatValueExpression ra)
            {
                ArrayList<Expression> r = new ArrayList<>();
                for (Expression e : la.getElements())
                {
                    r.add(new FloatValueExpression(compute(((FloatValueExpression)e).getValue(),
                        ra.getValue())));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof VectorValueExpression la
                && right instanceof VectorValueExpression ra && la.getElements()[0] instanceof FloatValueExpression)
            {
                Expression[] le = la.getElements();
                Expression[] re = ra.getElements();
                assert DebugChecks.check(le.length == re.length);
                ArrayList<Expression> r = new ArrayList<>();
                for (int i = 0; i < le.length; i++)
                {
                    double lv = ((FloatValueExpression)le[i]).getValue();
                    double rv = ((FloatValueExpression)re[i]).getValue();
                    r.add(new FloatValueExpression(compute(lv, rv)));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof IntegerValueExpression la
                && right instanceof IntegerValueExpression ra)
            {
                long lv = la.getValue();
                long rv = ra.getValue();
                exp = new IntegerValueExpression((IntegerType)resultType, compute(lv, rv));
            }
            else if (left instanceof IntegerValueExpression la
                && right instanceof VectorValueExpression ra)
            {
                ArrayList<Expression> r = new ArrayList<>();
                for (Expression e : ra.getElements())
                {
                    r.add(new IntegerValueExpression(compute(la.getValue(),
                        ((IntegerValueExpression)e).getValue())));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof VectorValueExpression la
                && right instanceof IntegerValueExpression ra)
            {
                ArrayList<Expression> r = new ArrayList<>();
                for (Expression e : la.getElements())
                {
                    r.add(new IntegerValueExpression(compute(((IntegerValueExpression)e).getValue(),
                        ra.getValue())));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof VectorValueExpression la
                && right instanceof VectorValueExpression ra && la.getElements()[0] instanceof IntegerValueExpression)
            {
                Expression[] le = la.getElements();
                Expression[] re = ra.getElements();
                assert DebugChecks.check(le.length == re.length);
                ArrayList<Expression> r = new ArrayList<>();
                for (int i = 0; i < le.length; i++)
                {
                    long lv = ((IntegerValueExpression)le[i]).getValue();
                    long rv = ((IntegerValueExpression)re[i]).getValue();
                    r.add(new IntegerValueExpression(compute(lv, rv)));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof BooleanValueExpression la
                && right instanceof BooleanValueExpression ra)
            {
                // Boolean scalars go through BooleanValueExpression.of with the processor, unlike
                // the vector branches, which construct values directly.
                boolean lv = la.value;
                boolean rv = ra.value;
                exp = BooleanValueExpression.of(compute(lv, rv), getProcessor());
            }
            else if (left instanceof BooleanValueExpression la
                && right instanceof VectorValueExpression ra)
            {
                ArrayList<Expression> r = new ArrayList<>();
                for (Expression e : ra.getElements())
                {
                    r.add(new BooleanValueExpression(compute(la.getValue(),
                        ((BooleanValueExpression)e).getValue())));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof VectorValueExpression la
                && right instanceof BooleanValueExpression ra)
            {
                ArrayList<Expression> r = new ArrayList<>();
                for (Expression e : la.getElements())
                {
                    r.add(new BooleanValueExpression(compute(((BooleanValueExpression)e).getValue(),
                        ra.getValue())));
                }
                exp = new VectorValueExpression(r);
            }
            else if (left instanceof VectorValueExpression la
                && right instanceof VectorValueExpression ra && la.getElements()[0] instanceof BooleanValueExpression)
            {
                Expression[] le = la.getElements();
                Expression[] re = ra.getElements();
                assert DebugChecks.check(le.length == re.length);
                ArrayList<Expression> r = new ArrayList<>();
                for (int i = 0; i < le.length; i++)
                {
                    boolean lv = ((BooleanValueExpression)le[i]).getValue();
                    boolean rv = ((BooleanValueExpression)re[i]).getValue();
                    r.add(new BooleanValueExpression(compute(lv, rv)));
                }
                exp = new VectorValueExpression(r);
            }
            else
                return this;

            // The folded value is validated, given this expression's source location, verified and
            // simplified again before it replaces this node.
            exp.validate(getProcessor());
            exp.setLocation(getLocation());
            exp.verify();
            assert DebugChecks.check(exp.isConstant());
            return exp.simplify();
        }

        return this;
    }

    /**
     * Each compute default throws IllegalStateException, so a subclass must override every
     * overload that its supports flags let through folding. Integer and float folding may raise
     * DivisionByZeroException during simplify.
     */
    boolean compute(boolean lhs, boolean rhs)
    {
        throw new IllegalStateException();
    }

    long compute(long lhs, long rhs) throws DivisionByZeroException
    {
        throw new IllegalStateException();
    }

    double compute(double lhs, double rhs) throws DivisionByZeroException
    {
        throw new IllegalStateException();
    }

    /**
     * The defaults make an operator componentwise and accept booleans, integers and floats;
     * subclasses narrow these to tighten checkType.
     */
    boolean isComponentwise()
    {
        return true;
    }

    boolean supportsBoolean()
    {
        return true;
    }

    boolean supportsInteger()
    {
        return true;
    }

    boolean supportsFloat()
    {
        return true;
    }

    @Override
    public TypedName generate(IrWriter writer)
        throws CodegenException, WriterException, EmitException, IOException
    {
        beginGenerate(writer);

        assert DebugChecks.check(!left.getResultType().isAbstract());
        assert DebugChecks.check(!right.getResultType().isAbstract());

        // Both operands are prepared before any emit call, so their typed names exist when
        // asTypedName is read.
        left.prepare(writer);
        right.prepare(writer);

        // The element type comes from the left vector, then the right vector, and otherwise from
        // the left scalar. For example, a signed int scalar times a signed int vector dispatches
        // to emitSignedInt.
        Type elementType;
        if (left.getResultType() instanceof VectorType lv)
        {
            elementType = lv.getElementType();
        }
        else if (right.getResultType() instanceof VectorType rv)
        {
            elementType = rv.getElementType();
        }
        else
            elementType = left.getResultType();

        assert DebugChecks.check(!elementType.isAbstract());

        // Enum layers are unwrapped repeatedly, so an enum based on another enum still reaches its
        // numeric type.
        while (elementType instanceof EnumType et)
            elementType = et.getUnderlyingType();

        if (elementType instanceof IntegerType intType)
        {
            if (intType.isSigned())
                value = emitSignedInt(writer, left.asTypedName(), right.asTypedName());
            else
                value = emitUnsignedInt(writer, left.asTypedName(), right.asTypedName());
        }
        else if (elementType instanceof FloatType)
        {
            value = emitFloat(writer, left.asTypedName(), right.asTypedName());
        }
        else if (elementType instanceof BooleanType)
        {
            value = emitBoolean(writer, left.asTypedName(), right.asTypedName());
        }
        else
            throw new IllegalStateException();

        assert DebugChecks.check(!value.type.isVoid());

        // Comparison expressions are exempt from the rule that the result and both operands agree
        // on signedness.
        if ((!(this instanceof ComparisonExpression)))
        {
            assert DebugChecks.check(!(resultType.isUnsigned() ^ left.getResultType().isUnsigned()));
            assert DebugChecks.check(!(resultType.isUnsigned() ^ right.getResultType().isUnsigned()));
        }

        return value;
    }

    /**
     * The emit defaults throw, so a subclass must override each variant reachable through its
     * supports flags.
     */
    TypedName emitBoolean(IrWriter w, TypedName l, TypedName r) throws IOException
    {
        throw new IllegalStateException();
    }

    TypedName emitSignedInt(IrWriter w, TypedName l, TypedName r) throws IOException
    {
        throw new IllegalStateException();
    }

    TypedName emitUnsignedInt(IrWriter w, TypedName l, TypedName r) throws IOException
    {
        throw new IllegalStateException();
    }

    TypedName emitFloat(IrWriter w, TypedName l, TypedName r) throws IOException
    {
        throw new IllegalStateException();
    }

    /**
     * copy, asStatement, copyElement and clone all delegate here, so a subclass defines
     * duplication once.
     */
    public abstract BinaryExpression copyBinary();

    public Expression getLeft()
    {
        return left;
    }

    public Expression getRight()
    {
        return right;
    }

    @Override
    public Expression copy()
    {
        return copyBinary();
    }

    @Override
    public Statement asStatement()
    {
        return copyBinary();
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
        return copyBinary();
    }

    @Override
    public Object clone()
    {
        return copyBinary();
    }

    /**
     * resultType is set only by resolve. left and right are replaced during resolve and simplify
     * by dereferenced, cast or coerced versions of the constructor arguments.
     */
    Type resultType;
    Expression left;
    Expression right;
}
