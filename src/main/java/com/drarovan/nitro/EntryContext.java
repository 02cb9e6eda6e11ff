/*
 * A parse tree context for one grammar rule, reporting a fixed rule index to the ANTLR runtime.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class EntryContext extends ParserRuleContext {
    public EntryContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 85;
    }
}
