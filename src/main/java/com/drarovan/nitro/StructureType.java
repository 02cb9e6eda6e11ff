/*
 * The type of structure values, tied to one StructureDeclaration. Size, alignment and member
 * lookup all come from that declaration, and two such types match only when they share it. Member
 * access in IR computes a field's address from the field's position among the non-static
 * variables.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * The type of the values of a structure.
 */
public final class StructureType extends Type {
    StructureType(final StructureDeclaration declaration) {
        this.declaration = declaration;
    }

    StructureDeclaration getDeclaration() {
        return declaration;
    }

    @Override
    public String toTypeString() {
        // The IR name of the type is the structure's name after a percent sign.
        return "%" + declaration.getName();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(declaration.getName());
    }

    @Override
    public int getByteSize() {
        return declaration.getByteSize();
    }

    @Override
    public int getAlignment() {
        return declaration.getAlignment();
    }

    @Override
    public boolean isSameType(final Type type) {
        return type instanceof StructureType s && s.declaration == declaration;
    }

    @Override
    Declaration findDeclaration(final String name) throws LookupException {
        final Declaration member = declaration.getMember(name);
        if (member == null) {
            // An unknown member name is an error rather than a null result.
            throw new LookupException(getLocation(), "No member ``" + name + "'' in " + declaration.getName());
        }
        return member;
    }

    /** The address of the member variable in the structure at the pointer. */
    @Override
    TypedName accessMember(final IrWriter writer, final TypedName pointer, final String name) throws CodegenException, LookupException, IOException {
        // Members that are not fields, such as statics, constants and functions, get index -1 and
        // go to the base class handling.
        final int index = declaration.getFields().indexOf(findDeclaration(name));
        if (index < 0) {
            return super.accessMember(writer, pointer, name);
        }
        final Type type = declaration.getFields().get(index).getDeclaredType();
        // The first index, 0, steps through the pointer; the second picks the field by its
        // position. The result is typed as a mutable reference to the field's type.
        return writer.getElementPointer(new ReferenceType(type, false), pointer, true, writer.constant(new Int32Type(), 0), writer.constant(new Int32Type(), index));
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        // Written with the NamedType kind and only the structure's name; the members are not
        // written.
        writer.writeClassId(NodeKind.NamedType);
        writer.writeString(declaration.getName());
        writer.end();
    }

    @Override
    public Object clone() {
        // Copies share this object, because sameness is decided by the identity of the
        // declaration.
        return this;
    }

    private final StructureDeclaration declaration;
}
