package com.drarovan.nitro;

/**
 * The type of a float literal: it takes the float type of the other operand.
 */
public final class FloatLiteralType extends FloatType {
    private static final FloatLiteralType INSTANCE = new FloatLiteralType();

    public FloatLiteralType() {
    }

    public static FloatLiteralType instance() {
        return INSTANCE;
    }

    @Override
    int bits() {
        return 64;
    }

    @Override
    boolean isAbstract() {
        return true;
    }

    @Override
    public String describe() {
        return "float literal";
    }
}
