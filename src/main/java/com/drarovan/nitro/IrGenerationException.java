package com.drarovan.nitro;

/**
 * A failure while generating the IR of a program.
 */
public class IrGenerationException extends Exception {
    public IrGenerationException(final String message) {
        super(message);
    }
}
