/*
 * An ANTLR parser rule context that reports rule index 83 and holds its function argument
 * declarations in the public field parameters.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class ParameterListContext extends ParserRuleContext {
    public ParameterListContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 83;
    }

    public java.util.List<FunctionArgumentDeclaration> parameters;
}
