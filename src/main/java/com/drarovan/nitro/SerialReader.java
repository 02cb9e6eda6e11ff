/*
 * A NodeReader over a byte array, starting at the given offset.
 */
package com.drarovan.nitro;

public class SerialReader extends NodeReader {
    SerialReader(final byte[] bytes, final int offset) {
        super(bytes, offset);
    }
}
