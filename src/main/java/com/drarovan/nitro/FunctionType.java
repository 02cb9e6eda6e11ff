/*
 * Describes a callable's signature as a return type plus ordered parameter types, and renders it
 * both as IR type text and as source text. Two function types match only when their parameter
 * counts are equal and the return types and every parameter pair match in order. The byte size is
 * a fixed 8 whatever the signature.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.List;

/**
 * The type of a function: its return type and parameter types.
 */
public final class FunctionType extends Type {
    FunctionType(final Type returnType, final List<Type> parameterTypes) {
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    Type getReturnType() {
        return returnType;
    }

    Type getParameterType(final int index) {
        return parameterTypes.get(index);
    }

    List<Type> getParameterTypes() {
        return parameterTypes;
    }

    @Override
    public String toTypeString() {
        // Builds text such as "i32 (i32, i64)": the return type, a space, then the comma-separated
        // parameters in parentheses. With no parameters it gives "i32 ()".
        final StringBuilder s = new StringBuilder(returnType.toTypeString()).append(" (");
        for (int i = 0; i < parameterTypes.size(); i++) {
            s.append(i > 0 ? ", " : "").append(parameterTypes.get(i).toTypeString());
        }
        return s.append(")").toString();
    }

    @Override
    public int getByteSize() {
        return 8;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        returnType.writeSource(writer);
        writer.write("(");
        for (int i = 0; i < parameterTypes.size(); i++) {
            writer.write(i > 0 ? ", " : "");
            parameterTypes.get(i).writeSource(writer);
        }
        writer.write(")");
    }

    @Override
    public boolean isSameType(final Type type) {
        // The count is compared before the loop, so the pairwise index can't run past the shorter
        // list.
        if (!(type instanceof FunctionType f) || !f.returnType.isSameType(returnType) || f.parameterTypes.size() != parameterTypes.size()) {
            return false;
        }
        for (int i = 0; i < parameterTypes.size(); i++) {
            if (!parameterTypes.get(i).isSameType(f.parameterTypes.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object clone() {
        // Returns this same instance rather than a copy.
        return this;
    }

    private final Type returnType;
    private final List<Type> parameterTypes;
}
