package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

/**
 * Several functions of one name: a call takes the one its arguments fit.
 */
public final class OverloadedFunctionDeclaration extends Declaration {
    OverloadedFunctionDeclaration(final FunctionDeclaration first) {
        this.name = first.getName();
        this.functions.add(first);
    }

    void add(final FunctionDeclaration function) {
        if (!functions.contains(function)) {
            functions.add(function);
        }
    }

    List<FunctionDeclaration> getFunctions() {
        return functions;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The function the arguments fit: one whose parameter types they have exactly, else the first they can be cast
     * to; with a method's object, also those that take it as their first argument.
     */
    FunctionDeclaration resolve(final List<Expression> arguments, final Expression self) throws CodegenException, EmitException {
        for (final FunctionDeclaration function : functions) {
            if (function.isExactMatch(arguments)) {
                return function;
            }
        }
        for (final FunctionDeclaration function : functions) {
            if (function.isApplicable(arguments)) {
                return function;
            }
        }
        if (self != null) {
            final List<Expression> withSelf = new ArrayList<>(arguments);
            withSelf.add(0, self);
            for (final FunctionDeclaration function : functions) {
                if (function.isApplicable(withSelf)) {
                    return function;
                }
            }
        }
        return null;
    }

    @Override
    public Object clone() {
        return this;
    }

    private final String name;
    private final List<FunctionDeclaration> functions = new ArrayList<>();
}
