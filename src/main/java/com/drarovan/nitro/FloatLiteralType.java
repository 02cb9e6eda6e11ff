package com.drarovan.nitro;

// The type of a float literal.
public class FloatLiteralType {
    private static final FloatLiteralType INSTANCE = new FloatLiteralType();

    private FloatLiteralType() {
    }

    public static FloatLiteralType instance() {
        return INSTANCE;
    }
}
