/*
 * A value port type, in or out, with PortKind.VALUE and the type of its values. It is read back
 * from a NodeReader as a direction flag followed by an optional value type.
 */
package com.drarovan.nitro;

import unnamed.PortKind;

/**
 * The type of a value port, written value_inport<T> or value_outport<T>.
 */
public final class ValuePortType extends ElementPortType {

    public ValuePortType(final boolean input, final Type valueType) {
        super(input, valueType, PortKind.VALUE, NodeKind.ValuePortType);
    }

    public ValuePortType(final NodeReader reader) throws Exception {
        this(reader.readBoolean(), (Type) reader.readOptionalObject());
    }

    @Override
    protected ElementPortType create(final boolean input, final Type valueType) {
        return new ValuePortType(input, valueType);
    }

    public Type getValueType() {
        return getElementType();
    }
}
