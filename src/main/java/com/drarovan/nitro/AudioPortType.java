package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

import unnamed.AbstractSetting;
import unnamed.PortKind;

/**
 * The type of an audio port, written audio_inport<T> or audio_outport<T>.
 */
public final class AudioPortType extends PortType {

    /** The model type of a test case's audio ports. */
    public static final AbstractSetting INSTANCE = AudioPortModelType.INSTANCE;

    public AudioPortType(final boolean input, final Type bufferType) {
        this.input = input;
        this.bufferType = bufferType;
        this.declaredBufferType = bufferType != null;
    }

    public AudioPortType(final NodeReader reader) throws Exception {
        this(reader.readBoolean(), (Type) reader.readOptionalObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.AudioPortType);
        writer.writeBoolean(input);
        writer.writeOptionalObject(declaredBufferType ? bufferType : null);
        writer.end();
    }

    @Override
    public boolean isInput() {
        return input;
    }

    @Override
    public PortKind getKind() {
        return PortKind.AUDIO;
    }

    public Type getBufferType() {
        return bufferType;
    }

    public void setBufferType(final Type bufferType) {
        this.bufferType = bufferType;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        super.writeSource(writer);
        if (declaredBufferType && bufferType != null) {
            writer.write('<');
            bufferType.writeSource(writer);
            writer.write('>');
        }
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        if (bufferType != null) {
            bufferType.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        if (bufferType != null) {
            bufferType.ensureAnalyzed();
            bufferType = bufferType.resolveAsType();
        }
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof AudioPortType p && p.input == input;
    }

    @Override
    public PortType copyAsPortType() {
        final AudioPortType copy = new AudioPortType(input, bufferType == null ? null : bufferType.copyAsType());
        copy.setLocation(getLocation());
        return copy;
    }

    private final boolean input;
    private Type bufferType;
    private final boolean declaredBufferType;
}
