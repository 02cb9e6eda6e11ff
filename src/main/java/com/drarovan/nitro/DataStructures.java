package com.drarovan.nitro;

import java.util.List;

/**
 * Makes the data structure of a port: the port's data, of its element type.
 */
final class DataStructures {
    private DataStructures() {
    }

    static StructureDeclaration create(final String name, final Type elementType) {
        final StructureDeclaration structure = new StructureDeclaration(name, List.of(
            new VariableDeclaration(null, elementType.copyAsType(), "data", null)));
        structure.setExported(false);
        return structure;
    }
}
