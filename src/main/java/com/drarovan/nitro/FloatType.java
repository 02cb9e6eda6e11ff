package com.drarovan.nitro;

/**
 * A floating point type.
 */
public abstract class FloatType extends NumberType {
    abstract int bits();

    @Override
    String sourceName() {
        return "f" + bits();
    }

    @Override
    public String toTypeString() {
        return bits() == 32 ? "float" : "double";
    }

    @Override
    String llvmName() {
        return sourceName();
    }

    @Override
    public int getByteSize() {
        return bits() / 8;
    }

    /** The value rounded to the precision of this type. */
    double round(final double value) {
        return bits() == 32 ? (double) (float) value : value;
    }
}
