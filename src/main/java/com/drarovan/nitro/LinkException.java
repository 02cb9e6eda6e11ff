/*
 * Emit error with a source location, thrown from setScope methods.
 */
package com.drarovan.nitro;

public class LinkException extends EmitException {
    public LinkException(final SourceLocation location, final String message) {
        super(location, message);
    }
}
