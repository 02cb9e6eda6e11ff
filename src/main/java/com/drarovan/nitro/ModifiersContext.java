/*
 * Parser rule context with a fixed rule index, carrying the modifier strings and annotations in
 * public fields that stay null until assigned.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class ModifiersContext extends ParserRuleContext {
    public ModifiersContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 82;
    }

    public java.util.List<String> modifiers;
    public java.util.List<Annotation> annotations;
}
