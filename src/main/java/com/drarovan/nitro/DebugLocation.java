package com.drarovan.nitro;

/**
 * The source place an IR instruction comes from.
 */
final class DebugLocation {
    DebugLocation(final SourceLocation location) {
        this.location = location;
    }

    SourceLocation getLocation() {
        return location;
    }

    private final SourceLocation location;
}
