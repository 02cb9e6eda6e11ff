/*
 * Immutable pair of a name and its Type; the generate methods return it.
 */
package com.drarovan.nitro;

final class TypedName {
    TypedName(final String name, final Type type) {
        this.name = name;
        this.type = type;
    }

    final String name;
    final Type type;
}
