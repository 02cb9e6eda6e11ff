/*
 * Lookup error for a member reached through a pointer to a pointer, naming both.
 */
package com.drarovan.nitro;

class NestedPointerException extends LookupException {
    NestedPointerException(final SourceLocation location, final PointerType type, final String name) {
        super(location, "Can't access member ``" + name + "'' through the pointer to a pointer " + type.describe());
    }
}
