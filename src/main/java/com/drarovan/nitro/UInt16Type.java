/*
 * An unsigned integer type, 16 bits wide, through IntegerType's bits and isSigned.
 */
package com.drarovan.nitro;

public final class UInt16Type extends IntegerType {
    @Override
    int bits() {
        return 16;
    }

    @Override
    boolean isSigned() {
        return false;
    }
}
