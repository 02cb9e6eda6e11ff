/*
 * Checks how UnexpectedTokenException words its message from the token found and the token classes
 * expected. The nested token classes exist only for their class names: the expected output
 * describes IdentifierToken as identifier and RightParenthesisToken as right parenthesis.
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.expression.scanner.Position;
import com.drarovan.ramona.expression.scanner.Token;

class UnexpectedTokenExceptionTest {
    static class IdentifierToken extends Token {
        IdentifierToken(String text, Position position) {
            super(text, position);
        }
    }

    static class RightParenthesisToken extends Token {
        RightParenthesisToken(String text, Position position) {
            super(text, position);
        }
    }

    static class IntegerLiteralToken extends Token {
        IntegerLiteralToken(String text, Position position) {
            super(text, position);
        }
    }

    @Test
    void namesTheTokenFoundAndTheKindsExpected() {
        UnexpectedTokenException e = new UnexpectedTokenException(new IdentifierToken("gain", new Position(2, 7)),
                new Class[]{RightParenthesisToken.class, IntegerLiteralToken.class});

        // The arguments are the found kind, its text, the position as line:column, and the
        // expected kinds joined by a comma and a space. The last assertion uses the constructor
        // that takes a single expected class.
        assertArrayEquals(new Object[]{"identifier", "gain", "2:7", "right parenthesis, integer literal"},
                e.getMessageArguments());
        assertEquals("Unexpected identifier \"gain\" at 2:7, expected right parenthesis, integer literal",
                e.getMessage());
        assertEquals("Unexpected identifier \"gain\" at 2:7, expected right parenthesis",
                new UnexpectedTokenException(new IdentifierToken("gain", new Position(2, 7)),
                        RightParenthesisToken.class).getMessage());
    }
}
