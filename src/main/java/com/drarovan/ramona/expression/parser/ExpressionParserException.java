package com.drarovan.ramona.expression.parser;

import java.util.ResourceBundle;

import unnamed.BindingBase;
import unnamed.BindingKind;

/**
 * An error found while parsing an expression. Its message is the pattern that messages.properties holds under
 * the exception's class name, filled with the arguments the exception gives.
 */
public abstract class ExpressionParserException extends BindingBase {

    private static final ResourceBundle MESSAGES =
            ResourceBundle.getBundle("com.drarovan.ramona.expression.parser.messages");

    protected ExpressionParserException() {
        super();
    }

    @Override
    public BindingKind getKind() {
        return new BindingKind(MESSAGES.getString(getClass().getSimpleName()));
    }

    @Override
    protected Object[] getArguments() {
        return getMessageArguments();
    }

    protected abstract Object[] getMessageArguments();
}
