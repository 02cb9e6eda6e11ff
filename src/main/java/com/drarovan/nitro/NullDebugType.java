package com.drarovan.nitro;

/**
 * The debug type of a type that has none (void).
 */
final class NullDebugType extends DebugTypeNode {
    static final NullDebugType INSTANCE = new NullDebugType();

    private NullDebugType() {
    }
}
