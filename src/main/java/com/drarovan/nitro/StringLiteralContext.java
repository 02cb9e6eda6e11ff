/*
 * Parse-tree node for a string literal rule. It keeps the literal token and its value, which is an
 * empty string until the parser assigns it.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class StringLiteralContext extends ParserRuleContext {
    public StringLiteralContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
        this.value = "";
    }

    public int getRuleIndex() {
        return 15;
    }

    public Token literalToken;
    public String value;
}
