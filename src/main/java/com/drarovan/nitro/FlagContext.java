/*
 * Parse-tree node for a flag rule; its one boolean result is stored in flag, which is false until
 * set.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class FlagContext extends ParserRuleContext {
    public FlagContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 79;
    }

    public boolean flag;
}
