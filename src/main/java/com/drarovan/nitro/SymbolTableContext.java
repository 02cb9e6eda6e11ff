/*
 * Parse-tree node for a symbol table rule, holding symbol and alias maps plus the entry contexts
 * of its type and value tables.
 */
package com.drarovan.nitro;

import java.util.Hashtable;
import java.util.Map;

import org.antlr.v4.runtime.ParserRuleContext;

public class SymbolTableContext extends ParserRuleContext {
    public SymbolTableContext(final ParserRuleContext parserRuleContext, final int n) {
        super(parserRuleContext, n);
        // aliases gets a new Hashtable, which rejects null keys and values; symbols stays null
        // until it is assigned.
        this.aliases = new Hashtable();
    }

    public int getRuleIndex() {
        return 74;
    }

    public Map symbols;
    public Map aliases;
    public EntryContext typeTable;
    public EntryContext valueTable;
}
