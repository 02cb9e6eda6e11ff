/*
 * Parse-tree node for a macro rule. It holds the macro token, the parameter list and body
 * contexts, and the MacroDeclaration built from them.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class MacroContext extends ParserRuleContext {
    public MacroContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 18;
    }

    public Token macroToken;
    public ParameterListContext parameters;
    public MacroBodyContext body;
    public MacroDeclaration macro;
}
