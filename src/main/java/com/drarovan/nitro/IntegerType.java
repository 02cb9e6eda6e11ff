package com.drarovan.nitro;

/**
 * An integer type of a width and signedness.
 */
public abstract class IntegerType extends NumberType {
    abstract int bits();

    abstract boolean isSigned();

    @Override
    boolean isUnsigned() {
        return !isSigned();
    }

    @Override
    String sourceName() {
        return (isSigned() ? "i" : "u") + bits();
    }

    @Override
    public String toTypeString() {
        return "i" + bits();
    }

    @Override
    String llvmName() {
        return sourceName();
    }

    @Override
    public int getByteSize() {
        return bits() / 8;
    }

    /** The value reduced to the width and signedness of this type, as the machine does. */
    long wrap(final long value) {
        if (bits() == 64) {
            return value;
        }
        final long mask = (1L << bits()) - 1;
        final long v = value & mask;
        if (isSigned() && (v & (1L << (bits() - 1))) != 0) {
            return v | ~mask;
        }
        return v;
    }
}
