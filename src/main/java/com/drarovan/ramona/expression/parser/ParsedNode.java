package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.Expression;

/**
 * A node that the parser created, pairing a name with an expression. The name
 * can be obtained through {@link #getName()}.
 */
class ParsedNode {

    final String name;
    final Expression expression;

    ParsedNode(String name, Expression expression) {

        this.name = name;
        this.expression = expression;
        // Marks the passed expression itself as named, so the flag persists on that shared
        // Expression object; a null expression fails here with NullPointerException.
        this.expression.setNamed(true);
    }

    /**
     * Return the name of this node.
     *
     * @return the name of the node
     */
    public String getName() {

        return name;
    }

    
    /**
     * Return the expression of this node.
     *
     * @return the expression that this node represents
     */
    public Expression getExpression() {

        return expression;
    }
}
