/*
 * The base of one-operand expressions: it passes scope to the operand, reports side effects only
 * through the operand, and gives all unary forms one precedence.
 */
package com.drarovan.nitro;

/**
 * An expression of one operand.
 */
public abstract class UnaryExpression extends Expression {
    UnaryExpression(final Expression operand) {
        this.operand = operand;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // An operand that already has a scope keeps it; only an operand without one takes this
        // expression's scope.
        if (operand.getScope() == null) {
            operand.setScope(scope);
        }
    }

    @Override
    boolean hasSideEffects() {
        return operand.hasSideEffects();
    }

    @Override
    int precedence() {
        return 3;
    }

    public Expression getOperand() {
        return operand;
    }

    public UnaryExpression copyAsUnary() {
        return (UnaryExpression) clone();
    }

    protected Expression operand;
}
