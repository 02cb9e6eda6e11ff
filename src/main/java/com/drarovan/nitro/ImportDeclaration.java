/*
 * Records an imported module name and an optional alias, serializes both strings, and prints them
 * back as an import statement. A null alias is stored as the empty string. writeSource tests for
 * that empty string to decide whether to print the as-clause, and the empty string is also what
 * gets serialized, so a node read back has the same empty alias.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * import name; or import name as alias; names a module of the Nitro library that the file uses.
 */
public final class ImportDeclaration extends Declaration {
    public ImportDeclaration(final String module, final String alias) {
        this.module = module;
        this.alias = alias == null ? "" : alias;
    }

    public ImportDeclaration(final NodeReader reader) throws Exception {
        this(reader.readString(), reader.readString());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ImportDeclaration);
        writer.writeString(module);
        writer.writeString(alias);
        writer.end();
    }

    @Override
    public String getName() {
        // Returns null because an import has no name of its own.
        return null;
    }

    public String getModule() {
        return module;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("import");
        writer.writeToken(module);
        if (!alias.isEmpty()) {
            writer.writeToken("as");
            writer.writeToken(alias);
        }
    }

    @Override
    public Object clone() {
        return new ImportDeclaration(module, alias);
    }

    private final String module;
    private final String alias;
}
