package com.drarovan.nitro;

// An integer property of a Nitro component, with its optional bounds.
public interface IntDeclaration {
    Class<?> getType();

    boolean hasMin();

    long getMin();

    boolean hasMax();

    long getMax();
}
