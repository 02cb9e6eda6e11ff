/*
 * Models a reference to a value of another type, mutable or const. It is serialized as the
 * referent node followed by the const flag. It is printed as T& or T const& and emitted in IR as a
 * pointer of fixed size. Member lookup and the pointee, referent and dereferenced queries all
 * forward to the referent.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A reference to a value of a type (what a variable names, or an argument passed by reference): T& or T const&.
 */
public final class ReferenceType extends Type {
    public ReferenceType(final Type referent, final boolean constant) {
        this.referent = referent;
        this.constant = constant;
    }

    /**
     * Reads the fields in the order serialize writes them: the referent node first, then the const
     * flag.
     */
    public ReferenceType(final NodeReader reader) throws Exception {
        this((Type) reader.readObject(), reader.readBoolean());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ReferenceType);
        writer.writeObject(referent);
        writer.writeBoolean(constant);
        writer.end();
    }

    @Override
    public Type getPointee() {
        return referent;
    }

    @Override
    public Type getReferent() {
        return referent;
    }

    @Override
    Type getDereferenced() {
        return referent;
    }

    public boolean isConst() {
        return constant;
    }

    public boolean isMutable() {
        return !constant;
    }

    @Override
    boolean isReference() {
        return true;
    }

    @Override
    boolean isReferenceType() {
        return referent instanceof ReferenceType;
    }

    @Override
    boolean isAddressable() {
        return true;
    }

    @Override
    public String toTypeString() {
        // In IR a reference is written as a pointer to its referent: a referent written as X gives
        // X*, and the const flag does not appear.
        return referent.toTypeString() + "*";
    }

    @Override
    public int getByteSize() {
        // Size and alignment are a fixed 8 bytes, whatever the referent.
        return 8;
    }

    @Override
    public int getAlignment() {
        return 8;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        referent.writeSource(writer);
        writer.write(constant ? " const&" : "&");
    }

    @Override
    public boolean isSameType(final Type type) {
        // Only the referents are compared, so the const flag plays no part here.
        return type instanceof ReferenceType r && referent.isSameType(r.referent);
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        referent.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        referent.ensureAnalyzed();
        // After analysis the referent field holds the resolved type, so every later query sees
        // that resolved form.
        referent = referent.resolveAsType();
    }

    @Override
    Declaration findDeclaration(final String name) throws LookupException, NameResolutionException {
        return referent.findDeclaration(name);
    }

    @Override
    public Object clone() {
        // The referent is copied as well, so the copy can be bound and analysed apart from the
        // original.
        final ReferenceType copy = new ReferenceType(referent.copyAsType(), constant);
        copy.setLocation(getLocation());
        return copy;
    }

    private Type referent;
    private final boolean constant;
}
