/*
 * An unsigned integer type, 32 bits wide, through IntegerType's bits and isSigned.
 */
package com.drarovan.nitro;

public final class UInt32Type extends IntegerType {
    @Override
    int bits() {
        return 32;
    }

    @Override
    boolean isSigned() {
        return false;
    }
}
