package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

import unnamed.PortKind;

/**
 * A port of a compiled component, as its compiler cache entry lists it: name, display name, kind, direction,
 * width (samples per block of an audio port), count (of a port array) and index among the ports of its list.
 */
public class NitroValue extends ParamModel {
    public NitroValue() {
    }

    NitroValue(final PortDeclaration port) {
        this.name = port.getName();
        this.displayName = port.getDisplayName();
        this.kind = port.getPortKind();
        this.input = port.isInput();
        this.width = port.getWidth();
        this.count = port.getCount();
        this.index = port.getIndex();
        this.runtimeCode = port.hasRuntimeCode();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public PortKind getKind() {
        return kind;
    }

    public boolean isInput() {
        return input;
    }

    public int getWidth() {
        return width;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasRuntimeCode() {
        return runtimeCode;
    }

    private String name;
    private String displayName;
    private PortKind kind;
    private boolean input;
    private int width;
    private int count;
    private int index;
    private boolean runtimeCode;
}
