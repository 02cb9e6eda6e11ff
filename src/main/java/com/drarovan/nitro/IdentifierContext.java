/*
 * Parse-tree node that carries a matched identifier token and its name text, and reports a fixed
 * rule index to the ANTLR runtime.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class IdentifierContext extends ParserRuleContext {
    public IdentifierContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 80;
    }

    public Token identifier;
    public String name;
}
