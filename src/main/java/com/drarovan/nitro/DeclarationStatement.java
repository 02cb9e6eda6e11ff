/*
 * Wraps a local variable or constant declaration so that it can appear as a statement in a block.
 * Binding the statement binds the declaration as well. Analysis is delegated to the declaration,
 * and only variables emit IR. The statement writes the declaration followed by a semicolon.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A declaration of a local variable or constant in a block.
 */
public final class DeclarationStatement extends Statement {
    public DeclarationStatement(final Declaration declaration) {
        this.declaration = declaration;
    }

    public DeclarationStatement(final NodeReader reader) throws Exception {
        this((Declaration) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.DeclarationStatement);
        writer.writeObject(declaration);
        writer.end();
    }

    public Declaration getDeclaration() {
        return declaration;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        // Binding the declaration to the same scope also declares its name in that scope's
        // symbols.
        super.setScope(scope);
        declaration.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        declaration.ensureAnalyzed();
    }

    @Override
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // Only variables allocate storage in the IR; a constant was already folded during analysis
        // and emits nothing.
        if (declaration instanceof VariableDeclaration variable) {
            variable.generateLocal(writer);
        }
        // A declaration produces no value, so null is returned.
        return null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        declaration.writeSource(writer);
        writer.writeLine(";");
    }

    @Override
    public Object clone() {
        // The declaration is copied as well, so the copy can be bound to another scope without
        // touching the original.
        final DeclarationStatement copy = new DeclarationStatement(declaration.copyAsDeclaration());
        copy.setLocation(getLocation());
        return copy;
    }

    private final Declaration declaration;
}
