/*
 * Builds debug metadata nodes for pointer and scalar types while handing out consecutive metadata
 * ids. Each node it creates is collected in creation order. Types it does not cover yield null,
 * and no id is used for them.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

/**
 * Numbers and collects the debug metadata of a module: basic types for numbers, derived pointer types.
 */
final class DebugBuilder extends TypeVisitor {
    DebugBuilder(final int firstId) {
        this.nextId = firstId;
    }

    int nextId() {
        // The current id is returned before it is incremented, so a builder started at 10 hands
        // out 10, 11, 12 and so on.
        return nextId++;
    }

    @Override
    DebugType visit(final Type type) throws WriterException, EmitException {
        final DebugType result;
        if (type instanceof PointerType p) {
            final DebugTypeNode pointee = p.getPointee().debugType(this);
            // A pointer to a type that has no debug node gets no node of its own, and no id is
            // consumed for it.
            if (!(pointee instanceof DebugType base)) {
                return null;
            }
            // Pointers are always described as 64 bits wide.
            result = new DebugDerivedType(nextId(), base, DebugTag.POINTER, null, 0, 64, null, null, 0);
        } else if (type instanceof FloatType f) {
            result = new DebugBasicType(nextId(), f.sourceName(), f.getByteSize() * 8, "DW_ATE_float");
        } else if (type instanceof IntegerType i) {
            result = new DebugBasicType(nextId(), i.sourceName(), i.getByteSize() * 8, i.isSigned() ? "DW_ATE_signed" : "DW_ATE_unsigned");
        } else if (type instanceof BooleanType) {
            // Booleans are described as 8 bits, whatever their IR width.
            result = new DebugBasicType(nextId(), "bool", 8, "DW_ATE_boolean");
        } else {
            return null;
        }
        // Only nodes this builder creates are collected, so getTypes lists them in increasing id
        // order.
        types.add(result);
        return result;
    }

    List<DebugType> getTypes() {
        return types;
    }

    private int nextId;
    private final List<DebugType> types = new ArrayList<>();
}
