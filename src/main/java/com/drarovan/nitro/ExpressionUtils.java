package com.drarovan.nitro;

/**
 * Helpers of the operators.
 */
final class ExpressionUtils {
    private ExpressionUtils() {
    }

    /** A one-lane vector as its scalar; any other value as it is. */
    static Expression dereference(final Expression expression) throws CodegenException, EmitException {
        if (expression.getType() instanceof VectorType v && v.getLength() == 1L) {
            final Expression lane = new ArrayAccessExpression(expression, new IntegerValueExpression(0L));
            lane.setLocation(expression.getLocation());
            if (expression.getScope() != null) {
                lane.setScope(expression.getScope());
            }
            lane.ensureAnalyzed();
            return lane.simplify();
        }
        return expression;
    }
}
