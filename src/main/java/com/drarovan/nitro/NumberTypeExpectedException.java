/*
 * Reports at a location that a number type was expected; a null type reads as none.
 */
package com.drarovan.nitro;

class NumberTypeExpectedException extends EmitException {
    NumberTypeExpectedException(final Type type, final SourceLocation location) {
        super(location, "A number type is expected, not " + (type == null ? "none" : type.describe()));
    }
}
