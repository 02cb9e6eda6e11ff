/*
 * A SerialWriter subclass that adds only a public no-argument constructor.
 */
package com.drarovan.nitro;

public class ObjectWriter extends SerialWriter {
    public ObjectWriter() {
    }
}
