/*
 * Makes sure a condition is analysed and boolean-typed. It returns the condition unchanged or
 * throws TypeMismatchException against BooleanType.
 */
package com.drarovan.nitro;

/**
 * Checks that a condition is a boolean.
 */
final class BooleanCoercion {
    private BooleanCoercion() {
    }

    static Expression coerce(final Expression condition) throws CodegenException, EmitException {
        condition.ensureAnalyzed();
        if (!(condition.getType() instanceof BooleanType)) {
            throw new TypeMismatchException(condition, new BooleanType());
        }
        return condition;
    }
}
