package com.drarovan.ramona.expression.eval;

/** The names an expression over a widget is evaluated with: its expression model under the evaluator's name. */
public class EvalScope extends ExpressionModel {
    public void bind(String name, Object value) {
        define(name, value);
    }
}
