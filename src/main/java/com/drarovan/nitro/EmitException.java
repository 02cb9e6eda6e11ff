package com.drarovan.nitro;

/**
 * An error in a Nitro program, found while compiling it, with the place it was found.
 */
public class EmitException extends Exception {
    public EmitException(final SourceLocation location, final String message) {
        super(location == null ? message : location + ": " + message);
        this.location = location;
        this.description = message;
    }

    public SourceLocation getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    private final SourceLocation location;
    private final String description;
}
