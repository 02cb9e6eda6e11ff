/*
 * Lookup error with a source location for a name that fails to resolve.
 */
package com.drarovan.nitro;

public class NameResolutionException extends LookupException {
    public NameResolutionException(final SourceLocation location, final String message) {
        super(location, message);
    }
}
