/*
 * Parse-tree node for an expression rule. It holds a declaration context and the Expression object
 * that the parser assigns.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class ExpressionContext extends ParserRuleContext {
    public ExpressionContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 68;
    }

    public DeclarationContext declaration;
    public Expression expression;
}
