/*
 * Parse-tree node for an init block rule, carrying its token, its modifiers and the
 * InitBlockDeclaration built from it.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class InitBlockContext extends ParserRuleContext {
    public InitBlockContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
        // isStatic starts false and becomes true only when the parser sets it.
        this.isStatic = false;
    }

    public int getRuleIndex() {
        return 36;
    }

    public Token initToken;
    public boolean isStatic;
    public InitBlockDeclaration initBlock;
    public ModifiersContext modifiers;
}
