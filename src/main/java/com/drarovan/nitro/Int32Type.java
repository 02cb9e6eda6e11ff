/*
 * Signed 32-bit integer type: IntegerType derives its name i32 and 4-byte size.
 */
package com.drarovan.nitro;

public final class Int32Type extends IntegerType {
    @Override
    int bits() {
        return 32;
    }

    @Override
    boolean isSigned() {
        return true;
    }
}
