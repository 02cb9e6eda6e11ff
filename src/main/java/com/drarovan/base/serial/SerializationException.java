package com.drarovan.base.serial;

/**
 * A serialized form that can't be read back.
 */
public class SerializationException extends Exception {
    public SerializationException(final String message) {
        super(message);
    }
}
