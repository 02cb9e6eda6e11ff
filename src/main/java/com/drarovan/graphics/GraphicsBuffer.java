package com.drarovan.graphics;

// Pixels that graphics outputs draw into.
public interface GraphicsBuffer {
    GraphicsOutput createGraphicsOutput();

    void dispose();
}
