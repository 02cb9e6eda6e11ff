package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

/**
 * A property of a compiled component, as its compiler cache entry lists it (the inspector's "Nitro Properties"):
 * a constant of the component's source.
 */
public class NitroListItem extends ParamModel {
    public NitroListItem() {
    }

    NitroListItem(final Declaration declaration) {
        this.declaration = declaration;
    }

    public Declaration getDeclaration() {
        return declaration;
    }

    private Declaration declaration;
}
