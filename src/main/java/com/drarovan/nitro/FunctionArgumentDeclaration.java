/*
 * A function parameter, held as a variable declaration with only a type and a name. It serializes
 * those two fields, reports its constness and copies itself.
 */
package com.drarovan.nitro;

import java.util.List;

/**
 * A parameter of a function: a variable of the function's scope, given by the caller.
 */
public final class FunctionArgumentDeclaration extends VariableDeclaration {
    public FunctionArgumentDeclaration(final Type type, final String name) {
        // Built with an empty list and no initial value, since the caller supplies the value.
        super(List.of(), type, name, null);
    }

    public FunctionArgumentDeclaration(final NodeReader reader) throws Exception {
        this((Type) reader.readObject(), reader.readString());
    }

    @Override
    public void serialize(final NodeWriter writer) throws java.io.IOException {
        writer.writeClassId(NodeKind.FunctionArgumentDeclaration);
        writer.writeObject(type);
        writer.writeString(name);
        writer.end();
    }

    @Override
    public boolean isConst() {
        // Only a const reference type makes the parameter const; a parameter of any other type is
        // not.
        return type instanceof ReferenceType r && r.isConst();
    }

    @Override
    public Object clone() {
        // The copy gets its own copyAsType of the type and keeps the location.
        final FunctionArgumentDeclaration copy = new FunctionArgumentDeclaration(type.copyAsType(), name);
        copy.setLocation(getLocation());
        return copy;
    }
}
