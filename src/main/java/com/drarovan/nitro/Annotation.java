/*
 * Holds a flag annotation as its key alone. getKey and getName both return that key, and writing
 * the source writes the key only.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An annotation of a declaration: @key (a flag such as @inline).
 */
public class Annotation extends SyntaxElement {
    public Annotation(final String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return key;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write(key);
    }

    @Override
    public Object clone() {
        // Cloning returns this same instance, so copies of a tree share their annotations.
        return this;
    }

    private final String key;
}
