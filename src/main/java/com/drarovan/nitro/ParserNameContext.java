package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

/**
 * Parse-tree node for a parser name rule. It holds the name token, the name text and an alias,
 * which starts as an empty string instead of null.
 */
public class ParserNameContext extends ParserRuleContext {
    public ParserNameContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
        this.alias = "";
    }

    public int getRuleIndex() {
        return 76;
    }

    public Token nameToken;
    public String name;
    public String alias;
}
