/*
 * Wraps a block statement declared with the "post_process" keyword as an unnamed declaration. It
 * does no analysis and generates no structures. Its only outputs are the serialized block, the
 * source text and the block returned by getBlock. Copies deep-copy the block through copyBlock and
 * keep the location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class PostProcessBlockDeclaration extends Declaration {

    PostProcessBlockDeclaration(final BlockStatement block) {
        this.block = block;
    }

    public PostProcessBlockDeclaration(final SerialReader r) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((BlockStatement)r.readObject());
    }

    @Override
    public void writeTo(final SerialWriter w) throws IOException {
        w.writeClassId(ClassId.PostProcessBlockDeclaration);
        w.writeObject(block);
        w.writeEnd();
    }

    @Override
    void emitNothing(final IrWriter w) {
        // empty method body
    }

    @Override
    public void generateStructures(final IrWriter r) { // no-op
    }

    @Override
    public String getName() {
        // Null because this declaration has no name of its own.
        return null;
    }

    @Override
    public void writeSource(final SourceWriter w) throws IOException {
        // The keyword is written as a token, followed directly by the block's own source.
        w.writeToken("post_process");
        block.writeSource(w);
    }

    @Override
    public Declaration copyAsDeclaration() {
        // The block is deep-copied through copyBlock, so edits to the copy do not reach this
        // declaration.
        final var res = new PostProcessBlockDeclaration(block.copyBlock());
        res.setLocation(getLocation());
        return res;
    }

    @Override
    protected void analyze() {
        // no-op
    }

    @Override
    public TypeNames copyAsNode() {
        return copyAsDeclaration();
    }

    public BlockStatement getBlock() {
        return block;
    }

    @Override
    public Object clone() {
        return copyAsDeclaration();
    }

    /**
     * Set once by the constructor; getBlock hands out this same instance.
     */
    private final BlockStatement block;

}
