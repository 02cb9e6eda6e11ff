/*
 * The bool number type: named bool in source, i1 as its type string and LLVM name, one byte in
 * size.
 */
package com.drarovan.nitro;

public final class BooleanType extends NumberType {
    @Override
    String sourceName() {
        return "bool";
    }

    @Override
    public String toTypeString() {
        return "i1";
    }

    @Override
    String llvmName() {
        return "i1";
    }

    @Override
    public int getByteSize() {
        return 1;
    }
}
