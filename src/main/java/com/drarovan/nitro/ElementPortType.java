/*
 * Shared base of the element-typed port types: it stores direction, element type, port kind and
 * node kind, and implements serialization, source printing, scoping, analysis, comparison and
 * copying over them. Subclasses supply constructors and create, which copyAsPortType calls to
 * build a copy of the right class. Whether the source named an element type is fixed at
 * construction. Resolving the type in analyze or replacing it with setElementType therefore never
 * changes whether serialize and writeSource include it.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

import unnamed.PortKind;

/**
 * What the audio, event and value port types share: a port written kind_inport<T> or kind_outport<T>, with the type
 * of its elements (written out only where the source named it).
 */
public abstract class ElementPortType extends PortType {

    protected ElementPortType(final boolean input, final Type elementType, final PortKind kind, final NodeKind nodeKind) {
        this.input = input;
        this.elementType = elementType;
        this.declaredElementType = elementType != null;
        this.kind = kind;
        this.nodeKind = nodeKind;
    }

    /** A port type of the same class with these values. */
    protected abstract ElementPortType create(boolean input, Type elementType);

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(nodeKind);
        writer.writeBoolean(input);
        // An undeclared element type is written as null, which a subclass reader gets back through
        // readOptionalObject.
        writer.writeOptionalObject(declaredElementType ? elementType : null);
        writer.end();
    }

    @Override
    public boolean isInput() {
        return input;
    }

    @Override
    public PortKind getKind() {
        return kind;
    }

    protected Type getElementType() {
        return elementType;
    }

    protected void setElementType(final Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        super.writeSource(writer);
        // Nothing follows the base output when the source gave no element type, even if one was
        // set later.
        if (declaredElementType && elementType != null) {
            writer.write('<');
            elementType.writeSource(writer);
            writer.write('>');
        }
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        if (elementType != null) {
            elementType.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        if (elementType != null) {
            elementType.ensureAnalyzed();
            // The element type is replaced by the type it resolves to, so later callers of
            // getElementType see the resolved type.
            elementType = elementType.resolveAsType();
        }
    }

    @Override
    public boolean isSameType(final Type type) {
        // Only the class and the direction are compared: two ports of one class and direction
        // match even when their element types differ.
        return type != null && type.getClass() == getClass() && ((ElementPortType) type).input == input;
    }

    @Override
    public PortType copyAsPortType() {
        final ElementPortType copy = create(input, elementType == null ? null : elementType.copyAsType());
        copy.setLocation(getLocation());
        return copy;
    }

    private final boolean input;
    private Type elementType;
    private final boolean declaredElementType;
    private final PortKind kind;
    private final NodeKind nodeKind;
}
