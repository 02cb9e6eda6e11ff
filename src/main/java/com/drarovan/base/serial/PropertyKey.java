package com.drarovan.base.serial;

// A field id that also carries the field's name.
public class PropertyKey extends FieldId {
    private final String name;

    public PropertyKey(String name, int id) {
        super(id);
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (" + getId() + ")";
    }
}
