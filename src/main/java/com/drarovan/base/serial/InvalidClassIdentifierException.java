package com.drarovan.base.serial;

/**
 * A serialized object names a class identifier that is not known.
 */
public class InvalidClassIdentifierException extends SerializationException {
    public InvalidClassIdentifierException(final int id) {
        super("Invalid class identifier: " + id);
    }
}
