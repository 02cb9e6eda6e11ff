/*
 * A SerialReader over a byte array and an offset; it adds nothing of its own.
 */
package com.drarovan.nitro;

public class IrReader extends SerialReader {
    public IrReader(final byte[] bytes, final int offset) {
        super(bytes, offset);
    }
}
