package com.drarovan.nitro;

import java.util.List;

// An enum property of a Nitro component: its values, and whether several may be chosen.
public interface EnumDeclaration {
    List getValues();

    boolean isMultiSelect();
}
