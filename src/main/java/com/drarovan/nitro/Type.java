/*
 * Gives every Nitro type its default behaviour for names, sizes, identity tests, pointer and
 * reference queries, copying and resolution, which concrete types override. Many methods come in
 * pairs that call each other, such as typeName and toTypeString, sizeOf and getByteSize,
 * alignmentOf and getAlignment, and isSameType and matches. A subclass must override one method of
 * each pair, or the call recurses without end. The IR name feeds llvmName through
 * TypeNames.suffixOf, and debug metadata is made by double dispatch through a TypeVisitor.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.util.List;

/**
 * A type of the Nitro language. Its IR form is toTypeString() (also named typeName and toIrType).
 */
public abstract class Type extends TypeNames {
    public String toTypeString() {
        return typeName();
    }

    public String typeName() {
        return toTypeString();
    }

    String toIrType() {
        return toTypeString();
    }

    /** The type's name in the names of LLVM intrinsics. */
    String llvmName() {
        // An IR type of <4 x float> gives v4f32 through suffixOf, and i8* gives p0i8.
        return suffixOf(toIrType());
    }

    /** The mangled form of an IR type in the names of the runtime's C functions. */
    static String mangledName(final String irType) {
        return suffixOf(irType);
    }

    public int getByteSize() {
        return sizeOf();
    }

    public int sizeOf() {
        return getByteSize();
    }

    /**
     * Widens the byte size from getByteSize to a long.
     */
    public long getSize() {
        return getByteSize();
    }

    public int getAlignment() {
        return alignmentOf();
    }

    public int alignmentOf() {
        return getAlignment();
    }

    public boolean isSameType(final Type type) {
        return matches(type);
    }

    public boolean matches(final Type type) {
        return isSameType(type);
    }

    public boolean isCompatible(final Type type) {
        return isSameType(type);
    }

    /** Whether a value of this type and one of the given type meet in one common type. */
    public boolean isCompatibleWith(final Type type) {
        // Two types that differ still count here when BinaryExpression finds a common type for
        // them.
        return isSameType(type) || BinaryExpression.commonType(this, type) != null;
    }

    public boolean isAssignableFrom(final Type type) {
        return isSameType(type);
    }

    public boolean isInstanceOf(final Class<?> c) {
        return c.isInstance(this);
    }

    public boolean isOfClass(final Class<?> c) {
        return isInstanceOf(c);
    }

    /**
     * Null means the type is not a pointer. getReferent and getDereferenced return this type
     * itself.
     */
    public Type getPointee() {
        return null;
    }

    public Type getReferent() {
        return this;
    }

    Type getDereferenced() {
        return this;
    }

    boolean hasType() {
        return true;
    }

    @Override
    boolean isValidated() {
        return true;
    }

    boolean isVoid() {
        return false;
    }

    boolean isUnsigned() {
        return false;
    }

    boolean isAbstract() {
        return false;
    }

    boolean isSupported() {
        return true;
    }

    boolean isAddressable() {
        return false;
    }

    public boolean isPointer() {
        return false;
    }

    boolean isReference() {
        return false;
    }

    boolean isReferenceType() {
        return false;
    }

    boolean isPointeeAddressable() {
        return isAddressable();
    }

    boolean isPointeeFixed() {
        return isFixed();
    }

    boolean isPointeeDefined() throws CodegenException, EmitException {
        return true;
    }

    /**
     * By default only offset zero is valid.
     */
    public boolean isValidOffset(final long offset) {
        return offset == 0;
    }

    public Type copy() {
        return (Type) clone();
    }

    public Type copyAsType() {
        return (Type) clone();
    }

    public Type copyType() {
        return (Type) clone();
    }

    /**
     * This is the identity by default, and getResolved, resolve, simplifyType and simplifyElement
     * all reach it unless a subclass overrides them.
     */
    public Type resolveAsType() throws CodegenException, EmitException {
        return this;
    }

    Type getResolved() throws CodegenException, EmitException {
        return resolveAsType();
    }

    Type resolve() throws CodegenException, EmitException {
        return resolveAsType();
    }

    Type simplifyType() throws CodegenException, EmitException {
        return resolveAsType();
    }

    @Override
    public SyntaxElement simplifyElement() throws CodegenException, EmitException {
        return resolveAsType();
    }

    TypedName accessMember(final IrWriter writer, final TypedName pointer, final String name) throws CodegenException, LookupException, IOException {
        // By default every member name fails lookup, and the message names this type.
        throw new LookupException(getLocation(), "No member ``" + name + "'' in " + describe());
    }

    TypedName callWithArgs(final IrWriter writer, final TypedName target, final TypedName function, final List args) throws IOException {
        return writer.invokeMethod(target, function, args);
    }

    /**
     * Double dispatch: the visitor receives this type and builds its debug metadata, and debugType
     * passes a DebugBuilder as that visitor.
     */
    DebugType accept(final TypeVisitor visitor) throws WriterException, EmitException {
        return visitor.visit(this);
    }

    DebugTypeNode debugType(final DebugBuilder builder) throws WriterException, EmitException {
        return accept(builder);
    }
}
