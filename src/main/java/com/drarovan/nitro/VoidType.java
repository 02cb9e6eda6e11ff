/*
 * Type with no values. It is named and printed as void, has size 0 and alignment 1, is serialized
 * as a bare class id, and matches only other VoidType instances. It holds no state, so every copy
 * and clone method returns this same object, and its debug type is the shared null debug type.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class VoidType extends Type {
    public VoidType() {
    }

    /**
     * Reads nothing, because serialize writes only the class id.
     */
    public VoidType(final NodeReader reader) {
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeClassId.VoidType);
        writer.end();
    }

    @Override
    public String typeName() {
        return "void";
    }

    @Override
    public void writeTo(final SourceWriter writer) throws IOException {
        writer.write("void");
    }

    @Override
    public int sizeOf() {
        return 0;
    }

    @Override
    public int alignmentOf() {
        return 1;
    }

    public VoidType self() {
        return this;
    }

    @Override
    public boolean matches(final Type type) {
        return type instanceof VoidType;
    }

    @Override
    DebugTypeNode debugType(final DebugBuilder builder) {
        return NullDebugType.INSTANCE;
    }

    @Override
    boolean isVoid() {
        return true;
    }

    @Override
    public Type copyType() {
        return this.self();
    }

    @Override
    public TypeNames copyElement() {
        return this.self();
    }

    @Override
    public Object clone() {
        return this.self();
    }
}
