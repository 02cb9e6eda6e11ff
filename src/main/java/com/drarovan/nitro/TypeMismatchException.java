/*
 * A type-mismatch error, built from an expression, from two clashing types at a given location, or
 * from an expression and the type it should have had.
 */
package com.drarovan.nitro;

class TypeMismatchException extends EmitException {
    TypeMismatchException(final Expression expression) {
        super(expression.getLocation(), "Type mismatch in " + expression.describe());
    }

    TypeMismatchException(final Type left, final Type right, final SourceLocation location) {
        super(location, "Type mismatch: " + left.describe() + " and " + right.describe());
    }

    TypeMismatchException(final Expression expression, final Type expected) {
        super(expression.getLocation(), "Type mismatch: " + expression.describe() + " is not of type " + expected.describe());
    }
}
