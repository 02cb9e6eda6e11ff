/*
 * resolve returns the same result as ObjectCopier.copy on the source.
 */
package com.drarovan.ramona.core;

public class RootResolver extends ObjectCopier {
    public <T> T resolve(T source) {
        return copy(source);
    }
}
