/*
 * Handles the six comparison operators over two operands typed by the superclass's resolve.
 * resolve keeps that type as the operand type and replaces the result type with boolean, or with a
 * boolean vector of the same length for vector operands. simplify folds two numeric literals into
 * a BooleanValueExpression. The emit methods map each operator to an LLVM icmp or fcmp predicate,
 * chosen by signedness or by floating point. Boolean operands accept only == and != and use the
 * unsigned predicates.
 */
package com.drarovan.nitro;

import java.io.IOException;

/**
 * The comparisons == != < <= > >=: the operands meet in one type, the result is a boolean (a vector of booleans
 * for vectors).
 */
final class ComparisonExpression extends OperatorExpression {
    ComparisonExpression(final String operator, final Expression left, final Expression right) {
        super(operator, left, right, NodeKind.ComparisonExpression);
    }

    public ComparisonExpression(final NodeReader reader) throws Exception {
        this(reader.readString(), (Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    OperatorExpression create(final String operator, final Expression left, final Expression right) {
        return new ComparisonExpression(operator, left, right);
    }

    @Override
    int precedence() {
        // == and != take precedence 10, one above the ordering operators' 9.
        return operator.equals("==") || operator.equals("!=") ? 10 : 9;
    }

    @Override
    boolean supportsBoolean() {
        // Only equality tests accept boolean operands.
        return operator.equals("==") || operator.equals("!=");
    }

    @Override
    protected void resolve() throws CodegenException, EmitException {
        super.resolve();
        // The superclass leaves the operands' type in resultType, so it is saved here before
        // resultType is replaced by the boolean result.
        operandType = resultType;
        resultType = operandType instanceof VectorType v
            ? new VectorType(new BooleanType(), new IntegerValueExpression(v.getLength())) : new BooleanType();
    }

    /**
     * order is a compareTo-style sign, and the default arm covers >=. For example, order 0 makes
     * ==, <= and >= true and the other three false.
     */
    private boolean test(final int order) {
        return switch (operator) {
            case "==" -> order == 0;
            case "!=" -> order != 0;
            case "<" -> order < 0;
            case "<=" -> order <= 0;
            case ">" -> order > 0;
            default -> order >= 0;
        };
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        if (left instanceof NumberValueExpression l && right instanceof NumberValueExpression r) {
            final int order;
            if (l instanceof IntegerValueExpression li && r instanceof IntegerValueExpression ri) {
                // Unsigned operands compare as unsigned 64-bit values, so -1, with every bit set,
                // counts as greater than 1. Signed, -1 is less than 1.
                order = operandType.isUnsigned() ? Long.compareUnsigned(li.getValue(), ri.getValue()) : Long.compare(li.getValue(), ri.getValue());
            } else {
                // Any pair that is not two integer literals, including booleans, is compared as
                // doubles. For example, 2 and 2.5 give order -1, so < folds to true.
                order = Double.compare(l.doubleValue(), r.doubleValue());
            }
            // The folded constant is bound to this node's processor and keeps its source location.
            final Expression folded = BooleanValueExpression.of(test(order), getProcessor());
            folded.setLocation(getLocation());
            return folded;
        }
        return this;
    }

    @Override
    TypedName emitSignedInt(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        return w.compare("icmp " + switch (operator) {
            case "==" -> "eq";
            case "!=" -> "ne";
            case "<" -> "slt";
            case "<=" -> "sle";
            case ">" -> "sgt";
            default -> "sge";
        }, l, r, resultType, debugLocation);
    }

    @Override
    TypedName emitUnsignedInt(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        return w.compare("icmp " + switch (operator) {
            case "==" -> "eq";
            case "!=" -> "ne";
            case "<" -> "ult";
            case "<=" -> "ule";
            case ">" -> "ugt";
            default -> "uge";
        }, l, r, resultType, debugLocation);
    }

    @Override
    TypedName emitFloat(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        return w.compare("fcmp " + switch (operator) {
            case "==" -> "oeq";
            // une is unordered-or-not-equal, so != is true when either operand is NaN. The o
            // predicates are false whenever NaN is involved.
            case "!=" -> "une";
            case "<" -> "olt";
            case "<=" -> "ole";
            case ">" -> "ogt";
            default -> "oge";
        }, l, r, resultType, debugLocation);
    }

    @Override
    TypedName emitBoolean(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        // Booleans go through the unsigned predicates. For example, true == true emits icmp eq.
        return emitUnsignedInt(w, l, r);
    }

    private Type operandType;
}
