package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

import unnamed.PortKind;

/**
 * The type of an value port, written value_inport<T> or value_outport<T>.
 */
public final class ValuePortType extends PortType {

    public ValuePortType(final boolean input, final Type valueType) {
        this.input = input;
        this.valueType = valueType;
        this.declaredValueType = valueType != null;
    }

    public ValuePortType(final NodeReader reader) throws Exception {
        this(reader.readBoolean(), (Type) reader.readOptionalObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ValuePortType);
        writer.writeBoolean(input);
        writer.writeOptionalObject(declaredValueType ? valueType : null);
        writer.end();
    }

    @Override
    public boolean isInput() {
        return input;
    }

    @Override
    public PortKind getKind() {
        return PortKind.VALUE;
    }

    public Type getValueType() {
        return valueType;
    }

    public void setValueType(final Type valueType) {
        this.valueType = valueType;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        super.writeSource(writer);
        if (declaredValueType && valueType != null) {
            writer.write('<');
            valueType.writeSource(writer);
            writer.write('>');
        }
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        if (valueType != null) {
            valueType.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        if (valueType != null) {
            valueType.ensureAnalyzed();
            valueType = valueType.resolveAsType();
        }
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof ValuePortType p && p.input == input;
    }

    @Override
    public PortType copyAsPortType() {
        final ValuePortType copy = new ValuePortType(input, valueType == null ? null : valueType.copyAsType());
        copy.setLocation(getLocation());
        return copy;
    }

    private final boolean input;
    private Type valueType;
    private final boolean declaredValueType;
}
