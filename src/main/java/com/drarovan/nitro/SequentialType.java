package com.drarovan.nitro;

/**
 * A type whose values lead to values of another type: pointers.
 */
public abstract class SequentialType extends Type {
    public SequentialType resolveAsSequential() throws CodegenException, EmitException {
        return (SequentialType) resolveAsType();
    }

    public SequentialType copyAsSequential() {
        return (SequentialType) clone();
    }
}
