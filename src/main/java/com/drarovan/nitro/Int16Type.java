/*
 * Signed 16-bit integer type: IntegerType derives its name i16 and 2-byte size.
 */
package com.drarovan.nitro;

public final class Int16Type extends IntegerType {
    @Override
    int bits() {
        return 16;
    }

    @Override
    boolean isSigned() {
        return true;
    }
}
