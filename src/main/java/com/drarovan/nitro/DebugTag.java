package com.drarovan.nitro;

/**
 * The DWARF tag of a derived debug type.
 */
enum DebugTag {
    POINTER("DW_TAG_pointer_type"), MEMBER("DW_TAG_member"), CONST("DW_TAG_const_type"), REFERENCE("DW_TAG_reference_type");

    DebugTag(final String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    private final String name;
}
