/*
 * Reports a dereference of an operand that is not a pointer, at that operand's source location.
 */
package com.drarovan.nitro;

class DereferenceException extends EmitException {
    DereferenceException(final Expression operand) {
        super(operand.getLocation(), "Can't dereference " + operand.describe() + ": it is not a pointer");
    }
}
