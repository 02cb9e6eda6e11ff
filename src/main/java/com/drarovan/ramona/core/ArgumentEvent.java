package com.drarovan.ramona.core;

// An event of a source (an action, a signal, a value, ...) with its arguments, read by index.
// This base carries none: subclasses with arguments override getCount and getValue.
public class ArgumentEvent {
    private final Object source;

    public ArgumentEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    public int getCount() {
        return 0;
    }

    public Object getValue(int index) {
        throw new IndexOutOfBoundsException("argument " + index + " of " + getCount());
    }
}
