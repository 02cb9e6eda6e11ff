/*
 * An ANTLR parser rule context with a fixed rule index that carries a token and a Type in public
 * fields.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class TypeSpecContext extends ParserRuleContext {
    public TypeSpecContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 81;
    }

    public Token typeToken;
    public Type type;
}
