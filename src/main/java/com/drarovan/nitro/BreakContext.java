/*
 * Parse-tree node for a break rule. It holds the break token, a label identifier context and the
 * BreakStatement built from them.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class BreakContext extends ParserRuleContext {
    public BreakContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 54;
    }

    public Token breakToken;
    public IdentifierContext label;
    public BreakStatement breakStatement;
}
