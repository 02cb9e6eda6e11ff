/*
 * Implements the binary arithmetic and bitwise operators for the expression tree. It ranks each
 * operator and says which ones take boolean or floating operands. It folds constant operands to a
 * value fitted to the result type, and it picks the IR opcode for signed, unsigned, floating and
 * boolean operands. create lets the shared operator code rebuild a node of this kind.
 */
package com.drarovan.nitro;

import java.io.IOException;

/**
 * The arithmetic and bitwise operators: + - * / % & | << >>.
 */
final class ArithmeticExpression extends OperatorExpression {
    ArithmeticExpression(final String operator, final Expression left, final Expression right) {
        super(operator, left, right, NodeKind.ArithmeticExpression);
    }

    public ArithmeticExpression(final NodeReader reader) throws Exception {
        this(reader.readString(), (Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    OperatorExpression create(final String operator, final Expression left, final Expression right) {
        return new ArithmeticExpression(operator, left, right);
    }

    @Override
    int precedence() {
        // The ranks are 5 for * / %, 6 for + -, 7 for shifts and 11 for &; "|" is the only
        // operator left for the default 13.
        return switch (operator) {
            case "*", "/", "%" -> 5;
            case "+", "-" -> 6;
            case "<<", ">>" -> 7;
            case "&" -> 11;
            default -> 13;
        };
    }

    @Override
    boolean supportsBoolean() {
        return operator.equals("&") || operator.equals("|");
    }

    @Override
    boolean supportsFloat() {
        // Only * / % + - rank 6 or below, so those five take floating operands, % included;
        // bitwise operators and shifts do not.
        return precedence() <= 6;
    }

    @Override
    boolean compute(final boolean lhs, final boolean rhs) {
        // Only & and | take boolean operands, so every case that is not & is |.
        return operator.equals("&") ? lhs & rhs : lhs | rhs;
    }

    @Override
    long compute(final long lhs, final long rhs) throws DivisionByZeroException {
        final long v = switch (operator) {
            case "+" -> lhs + rhs;
            case "-" -> lhs - rhs;
            case "*" -> lhs * rhs;
            case "/" -> {
                checkDivisor(rhs == 0);
                // Unsigned division treats the bits as unsigned 64-bit: -1 / 2 gives
                // 9223372036854775807 rather than 0.
                yield resultType.isUnsigned() ? Long.divideUnsigned(lhs, rhs) : lhs / rhs;
            }
            case "%" -> {
                checkDivisor(rhs == 0);
                yield resultType.isUnsigned() ? Long.remainderUnsigned(lhs, rhs) : lhs % rhs;
            }
            case "&" -> lhs & rhs;
            case "|" -> lhs | rhs;
            // Java uses only the low six bits of a long shift count, so a shift by 65 moves by 1.
            case "<<" -> lhs << rhs;
            default -> resultType.isUnsigned() ? lhs >>> rhs : lhs >> rhs;
        };
        // A vector result is fitted to its element type, so folding wraps each lane as a scalar of
        // that type.
        final Type t = resultType instanceof VectorType vt ? vt.getElementType() : resultType;
        return t instanceof IntegerType it ? it.wrap(v) : v;
    }

    @Override
    double compute(final double lhs, final double rhs) throws DivisionByZeroException {
        // Floating operands reach here only for + - * / %, so the default branch is %.
        final double v = switch (operator) {
            case "+" -> lhs + rhs;
            case "-" -> lhs - rhs;
            case "*" -> lhs * rhs;
            case "/" -> {
                // A zero divisor is an error here rather than yielding infinity or NaN.
                checkDivisor(rhs == 0);
                yield lhs / rhs;
            }
            default -> {
                checkDivisor(rhs == 0);
                yield lhs % rhs;
            }
        };
        final Type t = resultType instanceof VectorType vt ? vt.getElementType() : resultType;
        return t instanceof FloatType ft ? ft.round(v) : v;
    }

    private void checkDivisor(final boolean zero) throws DivisionByZeroException {
        if (zero) {
            throw new DivisionByZeroException(getLocation());
        }
    }

    @Override
    TypedName emitSignedInt(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        return w.binary(switch (operator) {
            case "+" -> "add";
            case "-" -> "sub";
            case "*" -> "mul";
            case "/" -> "sdiv";
            case "%" -> "srem";
            case "&" -> "and";
            case "|" -> "or";
            case "<<" -> "shl";
            default -> "ashr";
        }, l, r, debugLocation);
    }

    @Override
    TypedName emitUnsignedInt(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        // Only division, remainder and right shift differ for unsigned operands. The other
        // operators give the same bits for signed and unsigned values, so they share the signed
        // opcodes.
        return switch (operator) {
            case "/" -> w.binary("udiv", l, r, debugLocation);
            case "%" -> w.binary("urem", l, r, debugLocation);
            case ">>" -> w.binary("lshr", l, r, debugLocation);
            default -> emitSignedInt(w, l, r);
        };
    }

    @Override
    TypedName emitFloat(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        return w.binary(switch (operator) {
            case "+" -> "fadd";
            case "-" -> "fsub";
            case "*" -> "fmul";
            case "/" -> "fdiv";
            default -> "frem";
        }, l, r, debugLocation);
    }

    @Override
    TypedName emitBoolean(final IrWriter w, final TypedName l, final TypedName r) throws IOException {
        // Boolean operands only ever come with & or |, so every other case here is "or".
        return w.binary(operator.equals("&") ? "and" : "or", l, r, debugLocation);
    }
}
