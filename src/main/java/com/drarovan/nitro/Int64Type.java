/*
 * Signed 64-bit integer type: named i64, 8 bytes; IntegerType.wrap returns values unchanged.
 */
package com.drarovan.nitro;

public final class Int64Type extends IntegerType {
    @Override
    int bits() {
        return 64;
    }

    @Override
    boolean isSigned() {
        return true;
    }
}
