package com.drarovan.nitro;

// A named declaration of a Nitro component (one of its properties).
public interface Declaration {
    String getName();
}
