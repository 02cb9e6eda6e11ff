package com.drarovan.base.serial;

// A class reference that also carries the class's name.
public class VersionRecord extends TypeReference {
    private final String name;

    public VersionRecord(int id, String name) {
        super(id);
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (" + getId() + ")";
    }
}
