/*
 * Base of all statements. Analysis goes through resolve. The two simplify names guard each other
 * with a shared flag. By default a statement does not always exit and generates no IR value.
 */
package com.drarovan.nitro;

import java.io.IOException;

/**
 * A statement of a block. Expressions are statements too.
 */
public abstract class Statement extends TypeNames {
    private boolean simplifying;

    @Override
    protected void analyze() throws CodegenException, EmitException {
        resolve();
    }

    /** The analysis hook; called from outside, it analyses the statement once. */
    protected void resolve() throws CodegenException, EmitException {
        // Inside analyze the flag is already set by ensureAnalyzed, so this branch runs only for a
        // call made before analysis. After analysis, every call runs resolveTypes again.
        if (!analyzed) {
            ensureAnalyzed();
        } else {
            resolveTypes();
        }
    }

    public Statement asStatement() {
        return (Statement) clone();
    }

    public Statement copyAsStatement() {
        return (Statement) clone();
    }

    /**
     * With neither name overridden, this sets the flag and calls simplifyStatement, which sees the
     * flag and returns this. A subclass overriding one name is reached through the other without
     * endless recursion.
     */
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        if (simplifying) {
            return this;
        }
        simplifying = true;
        try {
            return simplifyStatement();
        } finally {
            simplifying = false;
        }
    }

    public Statement simplifyStatement() throws CodegenException, EmitException {
        if (simplifying) {
            return this;
        }
        simplifying = true;
        try {
            return simplifyAsStatement();
        } finally {
            simplifying = false;
        }
    }

    @Override
    public SyntaxElement simplifyElement() throws CodegenException, EmitException {
        return simplifyAsStatement();
    }

    public boolean alwaysExits() throws CodegenException, EmitException {
        return false;
    }

    /**
     * Statements yield no value, so null is returned.
     */
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return null;
    }
}
