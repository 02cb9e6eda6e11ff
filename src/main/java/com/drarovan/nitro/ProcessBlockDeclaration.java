package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * The process block of a component: process { ... }.
 */
public final class ProcessBlockDeclaration extends Declaration {
    public ProcessBlockDeclaration(final BlockStatement block, final boolean isStatic) {
        this.block = block;
        this.isStatic = isStatic;
    }

    public ProcessBlockDeclaration(final NodeReader reader) throws Exception {
        this((BlockStatement) reader.readObject(), reader.readBoolean());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ProcessBlockDeclaration);
        writer.writeObject(block);
        writer.writeBoolean(isStatic);
        writer.end();
    }

    @Override
    public String getName() {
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
        final DeviceProcessor blockScope = new DeviceProcessor(scope, "process");
        blockScope.setReturnType(new VoidType());
        block.setScope(blockScope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        block.ensureAnalyzed();
    }

    void simplifyBody() throws CodegenException, EmitException {
        block.simplifyAsStatement();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        if (isStatic) {
            writer.writeToken("static");
        }
        writer.writeToken("process");
        writer.writeLine();
        block.writeSource(writer);
    }

    @Override
    public Object clone() {
        final ProcessBlockDeclaration copy = new ProcessBlockDeclaration(block.copyBlock(), isStatic);
        copy.setLocation(getLocation());
        return copy;
    }

    private final BlockStatement block;
    private final boolean isStatic;
}
