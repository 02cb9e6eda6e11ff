/*
 * An EmitException with a source location, thrown by setScope while nodes are bound to scopes.
 */
package com.drarovan.nitro;

public class BindException extends EmitException {
    public BindException(final SourceLocation location, final String message) {
        super(location, message);
    }
}
