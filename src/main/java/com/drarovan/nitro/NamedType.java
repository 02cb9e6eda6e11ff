/*
 * Type written by name in source; it stands for the structure type its scope declares under that
 * name. Analysis only checks that the name resolves, and resolveAsType repeats the lookup each
 * time it is called, yielding the structure's struct type.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A type named in source (a structure): it resolves to the type its scope declares under the name.
 */
public final class NamedType extends Type {
    public NamedType(final String name) {
        this.name = name;
    }

    public NamedType(final NodeReader reader) throws Exception {
        this(reader.readString());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.NamedType);
        writer.writeString(name);
        writer.end();
    }

    public String getName() {
        return name;
    }

    @Override
    boolean isValidated() {
        // Counts as validated once setScope has given it a scope.
        return getScope() != null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(name);
    }

    @Override
    public String toTypeString() {
        return "%" + name;
    }

    @Override
    public boolean isSameType(final Type type) {
        // Compares names only, without resolving, so equal names always match.
        return type instanceof NamedType n && n.name.equals(name);
    }

    @Override
    public Type resolveAsType() throws CodegenException, EmitException {
        final Declaration declaration = getScope() == null ? null : getScope().getSymbols().lookup(name);
        if (declaration instanceof StructureDeclaration structure) {
            return structure.getStructType();
        }
        // A missing scope, an unknown name or a declaration that is not a structure all end here.
        throw new TypeNotFoundException(this);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        resolveAsType();
    }

    @Override
    public Object clone() {
        final NamedType copy = new NamedType(name);
        copy.setLocation(getLocation());
        return copy;
    }

    private final String name;
}
