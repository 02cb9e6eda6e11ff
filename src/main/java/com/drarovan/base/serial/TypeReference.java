package com.drarovan.base.serial;

// Names a class of the serial object model by its id; an object's class info.
public class TypeReference {
    private final int id;

    public TypeReference(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "class " + id;
    }
}
