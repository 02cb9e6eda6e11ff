package com.drarovan.base.serial;

// The type of a chunk in a document file, named by its id.
public class ChunkType {
    private final int id;

    public ChunkType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
