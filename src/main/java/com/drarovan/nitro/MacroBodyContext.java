/*
 * Parser rule context that only forwards parent and invoking state and reports a fixed rule index.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class MacroBodyContext extends ParserRuleContext {
    public MacroBodyContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 84;
    }
}
