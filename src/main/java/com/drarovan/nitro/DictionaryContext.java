/*
 * Parse-tree node for a dictionary rule. It links the key-value symbol table context to the
 * dictionary expression built from it.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class DictionaryContext extends ParserRuleContext {
    public DictionaryContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
    }

    public int getRuleIndex() {
        return 73;
    }

    public SymbolTableContext keyValues;
    public DictionaryValueExpression dictionary;
}
