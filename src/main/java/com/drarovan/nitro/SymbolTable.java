/*
 * A per-scope map from names to declarations, linked to the enclosing scope's table. Lookup walks
 * outward through the chain. A function declared under a name that already holds functions is
 * merged into an overload set.
 */
package com.drarovan.nitro;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The names a scope declares; a name not found is looked up in the enclosing scope's table. Functions of one name
 * are overloads of each other.
 */
public final class SymbolTable {
    SymbolTable(final SymbolTable parent) {
        this.parent = parent;
    }

    void declare(final Declaration declaration) throws LinkException {
        final String name = declaration.getName();
        final Declaration existing = symbols.get(name);
        // Declaring the same object again is allowed and changes nothing.
        if (existing == null || existing == declaration) {
            symbols.put(name, declaration);
        } else if (existing instanceof FunctionDeclaration f && declaration instanceof FunctionDeclaration g) {
            // A second function of one name replaces the entry with an overload set holding both.
            final OverloadedFunctionDeclaration overloads = new OverloadedFunctionDeclaration(f);
            overloads.add(g);
            symbols.put(name, overloads);
        } else if (existing instanceof OverloadedFunctionDeclaration overloads && declaration instanceof FunctionDeclaration g) {
            overloads.add(g);
        } else {
            // Any other clash fails, for example a variable declared after a function. The earlier
            // declaration's location is added when it is known.
            throw new LinkException(declaration.getLocation(), "``" + name + "'' is already declared"
                + (existing.getLocation() == null ? "" : " at " + existing.getLocation()));
        }
    }

    boolean contains(final String name) {
        return lookup(name) != null;
    }

    boolean containsLocal(final String name) {
        return symbols.containsKey(name);
    }

    Declaration lookup(final String name) {
        final Declaration declaration = symbols.get(name);
        if (declaration != null) {
            return declaration;
        }
        // Local names shadow outer ones. The result is null when no table in the chain has the
        // name.
        return parent == null ? null : parent.lookup(name);
    }

    Map<String, Declaration> getLocalSymbols() {
        // Returns the live map, in declaration order.
        return symbols;
    }

    private final SymbolTable parent;
    private final Map<String, Declaration> symbols = new LinkedHashMap<>();
}
