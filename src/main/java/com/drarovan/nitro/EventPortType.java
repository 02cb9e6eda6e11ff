package com.drarovan.nitro;

import unnamed.AbstractSetting;
import unnamed.PortKind;

/**
 * The type of an event port, written event_inport<T> or event_outport<T>.
 */
public final class EventPortType extends ElementPortType {

    /** The model type of a test case's event ports. */
    public static final AbstractSetting INSTANCE = EventPortModelType.INSTANCE;

    public EventPortType(final boolean input, final Type eventType) {
        super(input, eventType, PortKind.EVENT, NodeKind.EventPortType);
    }

    public EventPortType(final NodeReader reader) throws Exception {
        this(reader.readBoolean(), (Type) reader.readOptionalObject());
    }

    @Override
    protected ElementPortType create(final boolean input, final Type eventType) {
        return new EventPortType(input, eventType);
    }

    public Type getEventType() {
        return getElementType();
    }
}
