/*
 * Makes an object for an editor by copying the source through ObjectCopier.
 */
package com.drarovan.ramona.core;

public class EditorFactory extends ObjectCopier {
    public <T> T create(T source) {
        return copy(source);
    }
}
