/*
 * Reports a vector expression with no elements, at that vector's location.
 */
package com.drarovan.nitro;

class EmptyVectorException extends EmitException {
    EmptyVectorException(final Expression vector) {
        super(vector.getLocation(), "A vector needs at least one element");
    }
}
