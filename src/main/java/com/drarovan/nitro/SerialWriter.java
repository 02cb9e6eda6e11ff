/*
 * A NodeWriter with no state of its own, constructible only within this package.
 */
package com.drarovan.nitro;

public class SerialWriter extends NodeWriter {
    SerialWriter() {
    }
}
