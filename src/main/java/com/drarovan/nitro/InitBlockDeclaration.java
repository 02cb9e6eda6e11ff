/*
 * Wraps a component's init block, which may be static, passing the "init" keyword and its node
 * kind to the shared block-declaration base. create lets the base build copies of this same kind.
 */
package com.drarovan.nitro;

/**
 * The init block of a component: init { ... }.
 */
public final class InitBlockDeclaration extends BlockDeclaration {
    public InitBlockDeclaration(final BlockStatement block, final boolean isStatic) {
        super(block, isStatic, "init", NodeKind.InitBlockDeclaration);
    }

    public InitBlockDeclaration(final NodeReader reader) throws Exception {
        this((BlockStatement) reader.readObject(), reader.readBoolean());
    }

    @Override
    protected BlockDeclaration create(final BlockStatement block, final boolean isStatic) {
        return new InitBlockDeclaration(block, isStatic);
    }
}
