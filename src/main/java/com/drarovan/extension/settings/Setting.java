package com.drarovan.extension.settings;

/** A setting an extension offers: its name and its value, which the host shows and edits in a form. */
public abstract class Setting<T> {
    private final String name;
    private T value;

    protected Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
