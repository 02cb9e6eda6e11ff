/*
 * Shared base for declarations written as an optional static, a keyword and a block; subclasses
 * differ only in keyword and node kind. Binding gives the block a fresh child scope named after
 * the keyword, with a void return type. Analysis and simplification then delegate to the block.
 * Subclasses supply create so that clone can rebuild the same concrete class around a copied
 * block.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * What the init and process blocks of a component share: a block named by its keyword, [static] keyword { ... }.
 */
public abstract class BlockDeclaration extends Declaration {
    protected BlockDeclaration(final BlockStatement block, final boolean isStatic, final String keyword,
            final NodeKind nodeKind) {
        this.block = block;
        this.isStatic = isStatic;
        this.keyword = keyword;
        this.nodeKind = nodeKind;
    }

    /** A block declaration of the same class with these values. */
    protected abstract BlockDeclaration create(BlockStatement block, boolean isStatic);

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        // The stored node kind is written instead of a fixed one, so each subclass serialises
        // under its own kind. The block follows, then the static flag.
        writer.writeClassId(nodeKind);
        writer.writeObject(block);
        writer.writeBoolean(isStatic);
        writer.end();
    }

    @Override
    public String getName() {
        // A block declaration has no name, so this always returns null.
        return null;
    }

    public BlockStatement getBlock() {
        return block;
    }

    public boolean isStatic() {
        return isStatic;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // Each binding creates a new child scope named by the keyword and sets its return type to
        // void before the block is bound to it.
        final DeviceProcessor blockScope = new DeviceProcessor(scope, keyword);
        blockScope.setReturnType(new VoidType());
        block.setScope(blockScope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        block.ensureAnalyzed();
    }

    void simplifyBody() throws CodegenException, EmitException {
        // BlockStatement.simplifyAsStatement simplifies in place and returns the same block, so
        // the final field needs no reassignment.
        block.simplifyAsStatement();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        if (isStatic) {
            writer.writeToken("static");
        }
        writer.writeToken(keyword);
        writer.writeLine();
        block.writeSource(writer);
    }

    @Override
    public Object clone() {
        // create rebuilds the concrete subclass, so a copy keeps its keyword and node kind.
        final BlockDeclaration copy = create(block.copyBlock(), isStatic);
        copy.setLocation(getLocation());
        return copy;
    }

    private final BlockStatement block;
    private final boolean isStatic;
    private final String keyword;
    private final NodeKind nodeKind;
}
