/*
 * An unsigned integer type, 64 bits wide, through IntegerType's bits and isSigned.
 */
package com.drarovan.nitro;

public final class UInt64Type extends IntegerType {
    @Override
    int bits() {
        return 64;
    }

    @Override
    boolean isSigned() {
        return false;
    }
}
