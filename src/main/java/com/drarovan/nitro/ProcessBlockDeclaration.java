/*
 * A block declaration labelled process, with its own node kind. The reader constructor reads the
 * block and then the static flag, and create returns a new instance of this subclass for the base
 * class.
 */
package com.drarovan.nitro;

/**
 * The process block of a component: process { ... }.
 */
public final class ProcessBlockDeclaration extends BlockDeclaration {
    public ProcessBlockDeclaration(final BlockStatement block, final boolean isStatic) {
        super(block, isStatic, "process", NodeKind.ProcessBlockDeclaration);
    }

    public ProcessBlockDeclaration(final NodeReader reader) throws Exception {
        this((BlockStatement) reader.readObject(), reader.readBoolean());
    }

    @Override
    protected BlockDeclaration create(final BlockStatement block, final boolean isStatic) {
        return new ProcessBlockDeclaration(block, isStatic);
    }
}
