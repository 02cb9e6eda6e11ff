package com.drarovan.ramona.core;

// The value that a control edits: it reads it and sets it.
public interface ValueTarget {
    Object getValue();

    void setValue(Object value);
}
