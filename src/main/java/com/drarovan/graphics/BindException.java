package com.drarovan.graphics;

// An image in memory.
public interface BindException {
    int getWidth();

    int getHeight();

    void dispose();
}
