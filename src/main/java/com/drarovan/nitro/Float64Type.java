/*
 * The 64-bit float type, which FloatType prints as f64 and sizes as eight bytes.
 */
package com.drarovan.nitro;

public final class Float64Type extends FloatType {
    @Override
    int bits() {
        return 64;
    }
}
