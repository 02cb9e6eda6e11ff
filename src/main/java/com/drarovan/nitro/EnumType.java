/*
 * Names an enumeration type whose type string and byte size both come from its underlying type.
 * Source output uses the enum's own name instead.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An enumeration: named values of an underlying integer type, which its operators work on.
 */
public final class EnumType extends Type {
    EnumType(final String name, final Type underlyingType) {
        this.name = name;
        this.underlyingType = underlyingType;
    }

    Type getUnderlyingType() {
        return underlyingType;
    }

    @Override
    public String toTypeString() {
        return underlyingType.toTypeString();
    }

    @Override
    public int getByteSize() {
        return underlyingType.getByteSize();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(name);
    }

    @Override
    public boolean isSameType(final Type type) {
        // Compares by identity: two enums match only when they are the same object, even if their
        // names and underlying types are equal.
        return type == this;
    }

    @Override
    public Object clone() {
        // Returns itself, so copies of expressions keep the very same enum object and isSameType
        // still matches them.
        return this;
    }

    private final String name;
    private final Type underlyingType;
}
