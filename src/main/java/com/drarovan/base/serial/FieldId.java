package com.drarovan.base.serial;

// Names a field of a serial object by its id.
public class FieldId {
    private final int id;

    public FieldId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "field " + id;
    }
}
