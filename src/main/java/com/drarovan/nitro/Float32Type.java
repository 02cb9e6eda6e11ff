/*
 * The 32-bit float type; FloatType derives its source name, byte size and rounding from this
 * width.
 */
package com.drarovan.nitro;

public final class Float32Type extends FloatType {
    @Override
    int bits() {
        return 32;
    }
}
