/*
 * Checks that a ParsedNode keeps its name and expression and, as a side effect of construction,
 * marks that expression as named.
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.expression.Expression;

class ParsedNodeTest {
    @Test
    void marksItsExpressionNamed() {
        Expression expression = new Expression();

        ParsedNode node = new ParsedNode("selection", expression);

        assertTrue(expression.isNamed());
        assertEquals("selection", node.getName());
        assertSame(expression, node.getExpression());
    }
}
