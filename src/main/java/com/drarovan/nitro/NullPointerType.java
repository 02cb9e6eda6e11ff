/*
 * The pointee is void; the type equals only other NullPointerTypes, has nothing to analyze, writes
 * just its class id and end marker, prints in IR as i8*, and clones as a fresh instance.
 */
package com.drarovan.nitro;

/**
 * The type of null: a pointer that every pointer type takes.
 */
public final class NullPointerType extends PointerType {
    public NullPointerType() {
        super(new VoidType(), true);
    }

    @Override
    protected void analyze() {
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof NullPointerType;
    }

    @Override
    public void writeTo(final SerialWriter writer) throws java.io.IOException {
        writer.writeClassId(NodeKind.NullPointerType);
        writer.writeEnd();
    }

    @Override
    public String toTypeString() {
        return "i8*";
    }

    @Override
    public Object clone() {
        return new NullPointerType();
    }
}
