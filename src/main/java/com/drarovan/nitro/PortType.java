/*
 * Base type for port types. Subclasses supply the direction and kind, and the source form is the
 * kind name plus "_inport" or "_outport", as in "audio_inport". Ports have no IR type string and
 * report a byte size of 1 and an alignment of 0. copyAsType, copyAsNode and clone all throw.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

import unnamed.PortKind;

public abstract class PortType extends Type  {

    public abstract boolean isInput();
    public abstract PortKind getKind();

    @Override
    public void writeSource(final SourceWriter w) throws IOException {
        switch (getKind()) {
            case AUDIO -> w.write("audio");
            case EVENT -> w.write("event");
            case VALUE -> w.write("value");
            // Kinds other than AUDIO, EVENT and VALUE write no prefix, leaving only "_inport" or
            // "_outport".
            default -> {

            }
        }
        w.write(isInput() ? "_inport" : "_outport");
    }

    @Override
    public String toTypeString() {
        throw new IllegalStateException();
    }

    @Override
    public int getByteSize() {
        return 1;
    }

    @Override
    public int getAlignment() {
        return 0;
    }

    public PortType copyAsPortType() {
        throw new IllegalStateException("not yet");
    }


    public boolean isPolyphonic() {
        // Not polyphonic by default; PortDeclaration.isConnectable relies on this value.
        return false;
    }


    @Override
    DebugType accept(final TypeVisitor visitor) {
        // Returns null, so ports yield no debug type.
        return null;
    }

    @Override
    public Type copyAsType() {
        return copyAsPortType();
    }

    @Override
    public TypeNames copyAsNode() {
        return copyAsPortType();
    }

    @Override
    public Object clone() {
        return copyAsPortType();
    }

}
