package com.drarovan.nitro;

import java.util.List;

/**
 * Makes the value structure of an event or value port: the sample offset of a value and the value.
 */
final class StructureFactory {
    private StructureFactory() {
    }

    static StructureDeclaration create(final PortDeclaration port) {
        final StructureDeclaration structure = new StructureDeclaration(port.getName() + "_value", List.of(
            new VariableDeclaration(null, new Int32Type(), "offset", new IntegerValueExpression(0L)),
            new VariableDeclaration(null, port.getElementType().copyAsType(), "value", null)));
        structure.setExported(false);
        return structure;
    }
}
