package com.drarovan.nitro;

/**
 * The type of an integer literal: it takes the integer or float type of the other operand.
 */
public final class IntegerLiteralType extends IntegerType {
    private static final IntegerLiteralType INSTANCE = new IntegerLiteralType();

    public IntegerLiteralType() {
    }

    public static IntegerLiteralType instance() {
        return INSTANCE;
    }

    @Override
    int bits() {
        return 64;
    }

    @Override
    boolean isSigned() {
        return true;
    }

    @Override
    String sourceName() {
        return "i64";
    }

    @Override
    boolean isAbstract() {
        return true;
    }

    @Override
    public String describe() {
        return "integer literal";
    }
}
