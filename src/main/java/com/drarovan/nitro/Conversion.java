/*
 * Chooses and emits the IR instruction that converts a number, or each element of a vector, from
 * one number type to another. A vector source is reduced to its element type, so the operation is
 * chosen per element. A conversion to boolean becomes a not-equal compare against zero. A
 * conversion between types of equal width emits no instruction and only retypes the value's name.
 */
package com.drarovan.nitro;

import java.io.IOException;

/**
 * The IR conversion of a number (or vector of numbers) from one number type to another: sign or zero extension,
 * truncation, int/float conversions, float extension and truncation.
 */
final class Conversion {
    Conversion(final Type from, final NumberType to, final SourceLocation location) {
        this.from = from instanceof VectorType v ? v.getElementType() : from;
        this.to = to;
        this.location = location;
    }

    TypedName cast(final IrWriter writer, final TypedName value, final Type target, final DebugLocation debugLocation) throws IOException {
        final String op;
        if (from instanceof FloatType f && to instanceof FloatType t) {
            // Width picks the direction: a 32-bit float to a 64-bit float gives `fpext`, and the
            // reverse gives `fptrunc`.
            op = f.bits() == t.bits() ? null : f.bits() < t.bits() ? "fpext" : "fptrunc";
        } else if (from instanceof FloatType) {
            op = to instanceof BooleanType ? null : ((IntegerType) to).isSigned() ? "fptosi" : "fptoui";
            if (to instanceof BooleanType) {
                return writer.compare("fcmp une", value, writer.zero(value.type), target, debugLocation);
            }
        } else if (to instanceof FloatType) {
            op = from instanceof IntegerType i && i.isSigned() ? "sitofp" : "uitofp";
        } else if (to instanceof BooleanType) {
            // Any non-float source is turned into a boolean by comparing it with zero.
            return writer.compare("icmp ne", value, writer.zero(value.type), target, debugLocation);
        } else {
            // A source that is not an integer is counted as 1 bit. A boolean widened to a 32-bit
            // integer therefore gives `zext`, because the signed check fails for it.
            final int fromBits = from instanceof IntegerType i ? i.bits() : 1;
            final int toBits = ((IntegerType) to).bits();
            op = fromBits == toBits ? null : fromBits > toBits ? "trunc"
                : from instanceof IntegerType i && i.isSigned() ? "sext" : "zext";
        }
        if (op == null) {
            // With no instruction needed, the same IR name is returned under the target type.
            return new TypedName(value.name, target);
        }
        return writer.convert(op, value, target, debugLocation);
    }

    private final Type from;
    private final NumberType to;
    private final SourceLocation location;
}
