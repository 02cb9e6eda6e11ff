/*
 * Reports a scanned token the parser did not expect, along with the token types it would have
 * accepted, and turns both into the argument array that the inherited exception message is built
 * from.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.Assertions;

public class UnexpectedTokenException extends ExpressionParserException {

    private final Token token;
    private final Class[] expectedTypes;

    public UnexpectedTokenException(final Token token, final Class[] expectedTypes) {

        super();
        // These checks run only when Java assertions are enabled, so a null token or an empty type
        // array is otherwise accepted here.
        assert (Assertions.check(token != null));
        assert (Assertions.check(expectedTypes != null));
        assert (Assertions.check(expectedTypes.length >= 1));
        this.token = token;
        this.expectedTypes = expectedTypes;
    }

    public UnexpectedTokenException(final Token token, final Class expectedType) {

        this(token, new Class[]{expectedType});
    }

    @Override
    protected Object[] getMessageArguments() {

        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < expectedTypes.length; i++) {
            final Class expectedType = expectedTypes[i];
            // The separator goes before every type except the first, so two types join as "A, B".
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(Token.describe(expectedType));
        }
        // The array's order is the token's type, its text, its position, then the joined expected
        // types.
        return new Object[]{Token.describe(token.getClass()), token.getText(), token.getPosition().toString(), sb.toString()};
    }

}
