package com.drarovan.nitro;

/**
 * A failure of the compiler itself (an import that can't be read, a fold that does not apply).
 */
public class CodegenException extends Exception {
    public CodegenException(final String message) {
        super(message);
    }

    public CodegenException(final Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
