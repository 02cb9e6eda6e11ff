package com.drarovan.nitro;

// A boolean property of a Nitro component.
public interface BoolDeclaration {
    boolean getValue();
}
