/*
 * Emit error with a source location; base of the name and pointer lookup errors.
 */
package com.drarovan.nitro;

public class LookupException extends EmitException {
    public LookupException(final SourceLocation location, final String message) {
        super(location, message);
    }
}
