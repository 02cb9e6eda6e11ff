/*
 * Parse-tree node for a declaration rule. It holds the type contexts, the identifier token, and
 * the size, count and initializer expressions that the parser fills in.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationContext extends ParserRuleContext {
    public DeclarationContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
        // size and count start out null, and initializer is null by default, so any of them stays
        // null unless the parser sets it.
        this.size = null;
        this.count = null;
    }

    public int getRuleIndex() {
        return 58;
    }

    public TypeSpecContext typeContext;
    public TypeSpecContext elementTypeContext;
    public TypeSpecContext arrayTypeContext;
    public Token identifier;
    public Expression size;
    public Expression count;
    public Expression initializer;
}
