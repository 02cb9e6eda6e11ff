/*
 * A constant expression of a type's default value. It prints as the type followed by {}, emits the
 * IR zeroinitializer of that type, and looks up member names in the type itself.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * The default value of a type (a structure's constants, zero elsewhere), used as a constant's value.
 */
public final class TypeValueExpression extends ValueExpression {
    public TypeValueExpression(final Type type) {
        this.type = type;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    boolean isConstant() {
        return true;
    }

    @Override
    Declaration findDeclaration(final String name) throws LookupException, NameResolutionException {
        return type.findDeclaration(name);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        type.writeSource(writer);
        writer.write("{}");
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) {
        return new TypedName("zeroinitializer", type);
    }

    @Override
    public Object clone() {
        // The copy shares this expression's Type object rather than cloning it.
        return new TypeValueExpression(type);
    }

    private final Type type;
}
