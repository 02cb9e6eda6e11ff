/*
 * Signed 8-bit integer type: IntegerType derives its name i8 and 1-byte size.
 */
package com.drarovan.nitro;

public final class Int8Type extends IntegerType {
    @Override
    int bits() {
        return 8;
    }

    @Override
    boolean isSigned() {
        return true;
    }
}
