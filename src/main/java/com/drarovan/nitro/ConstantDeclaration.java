package com.drarovan.nitro;

// The declaration of a named constant: its type, its name and the expression of its value.
public class ConstantDeclaration {
    private final Object type;
    private final String name;
    private final Object value;

    public ConstantDeclaration(final Object type, final String name, final Object value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public Object getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
