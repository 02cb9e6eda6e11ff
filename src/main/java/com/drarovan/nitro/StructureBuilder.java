/*
 * Builds an unexported structure named ErrorCodes holding one static const constexpr Int32
 * constant per map entry, in the map's iteration order.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes a structure of named integer constants (the device's error codes: EC.NAME).
 */
final class StructureBuilder {
    private StructureBuilder() {
    }

    static StructureDeclaration build(final Map<String, Integer> codes) {
        final List<Declaration> members = new ArrayList<>();
        for (final Map.Entry<String, Integer> code : codes.entrySet()) {
            // Each key becomes a constant's name and its value the initializer. A null value fails
            // when it is unboxed.
            members.add(new ConstantDeclaration(List.of("static", "const", "constexpr"), new Int32Type(), code.getKey(),
                new IntegerValueExpression(code.getValue())));
        }
        final StructureDeclaration structure = new StructureDeclaration("ErrorCodes", members);
        structure.setExported(false);
        return structure;
    }
}
