/*
 * An unsigned integer type, 8 bits wide, through IntegerType's bits and isSigned.
 */
package com.drarovan.nitro;

public final class UInt8Type extends IntegerType {
    @Override
    int bits() {
        return 8;
    }

    @Override
    boolean isSigned() {
        return false;
    }
}
