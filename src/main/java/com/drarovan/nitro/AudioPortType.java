package com.drarovan.nitro;

import unnamed.AbstractSetting;
import unnamed.PortKind;

/**
 * The type of an audio port, written audio_inport<T> or audio_outport<T>.
 */
public final class AudioPortType extends ElementPortType {

    /** The model type of a test case's audio ports. */
    public static final AbstractSetting INSTANCE = AudioPortModelType.INSTANCE;

    public AudioPortType(final boolean input, final Type bufferType) {
        super(input, bufferType, PortKind.AUDIO, NodeKind.AudioPortType);
    }

    public AudioPortType(final NodeReader reader) throws Exception {
        this(reader.readBoolean(), (Type) reader.readOptionalObject());
    }

    @Override
    protected ElementPortType create(final boolean input, final Type bufferType) {
        return new AudioPortType(input, bufferType);
    }

    public Type getBufferType() {
        return getElementType();
    }

    public void setBufferType(final Type bufferType) {
        setElementType(bufferType);
    }
}
