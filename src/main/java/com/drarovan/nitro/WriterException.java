package com.drarovan.nitro;

/**
 * A failure while writing the IR of a program.
 */
public class WriterException extends IrGenerationException {
    public WriterException(final String message) {
        super(message);
    }
}
