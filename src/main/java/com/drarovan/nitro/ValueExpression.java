package com.drarovan.nitro;

/**
 * A value written in source: a literal, a vector or array of values.
 */
public abstract class ValueExpression extends Expression {
    public ValueExpression copyValue() {
        return (ValueExpression) clone();
    }
}
