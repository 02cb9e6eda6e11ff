package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

import unnamed.AbstractSetting;
import unnamed.PortKind;

/**
 * The type of an event port, written event_inport<T> or event_outport<T>.
 */
public final class EventPortType extends PortType {

    /** The model type of a test case's event ports. */
    public static final AbstractSetting INSTANCE = EventPortModelType.INSTANCE;

    public EventPortType(final boolean input, final Type eventType) {
        this.input = input;
        this.eventType = eventType;
        this.declaredEventType = eventType != null;
    }

    public EventPortType(final NodeReader reader) throws Exception {
        this(reader.readBoolean(), (Type) reader.readOptionalObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.EventPortType);
        writer.writeBoolean(input);
        writer.writeOptionalObject(declaredEventType ? eventType : null);
        writer.end();
    }

    @Override
    public boolean isInput() {
        return input;
    }

    @Override
    public PortKind getKind() {
        return PortKind.EVENT;
    }

    public Type getEventType() {
        return eventType;
    }

    public void setEventType(final Type eventType) {
        this.eventType = eventType;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        super.writeSource(writer);
        if (declaredEventType && eventType != null) {
            writer.write('<');
            eventType.writeSource(writer);
            writer.write('>');
        }
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        if (eventType != null) {
            eventType.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        if (eventType != null) {
            eventType.ensureAnalyzed();
            eventType = eventType.resolveAsType();
        }
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof EventPortType p && p.input == input;
    }

    @Override
    public PortType copyAsPortType() {
        final EventPortType copy = new EventPortType(input, eventType == null ? null : eventType.copyAsType());
        copy.setLocation(getLocation());
        return copy;
    }

    private final boolean input;
    private Type eventType;
    private final boolean declaredEventType;
}
