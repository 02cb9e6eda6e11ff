/*
 * Represents a pointer to a pointee type with a const flag, as an 8-byte, 8-aligned sequential
 * type. Scope, addressability, fixedness, definedness, member lookup and member access are
 * forwarded to the pointee. The pointer itself decides sameness, assignability, valid offsets and
 * the IR type string. analyze resolves the pointee in place and rejects void pointees. Copies
 * deep-copy the pointee through copyAsType and keep the source location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.Checks;

class PointerType extends SequentialType {

    PointerType(final Type pointee, final boolean constant) {
        assert Checks.holds(pointee != null);
        this.pointee = pointee;
        this.constant = constant;
    }

    public PointerType(final SerialReader r) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the pointee and then the const flag, in the order that writeTo writes them.
        this((Type) r.readObject(), r.readBoolean());
    }

    @Override
    public void writeTo(final SerialWriter w) throws IOException {
        w.writeClassId(ClassId.PointerType);
        w.writeObject(pointee);
        w.writeBoolean(constant);
        w.writeEnd();
    }

    @Override
    public String toTypeString() {
        // A void pointee is rendered as "i8*". Any other pointee renders as its own type string
        // plus "*", so a pointee string T gives "T*".
        if (pointee instanceof VoidType) {
            return "i8*";
        } else {
            return pointee.toTypeString() + "*";
        }
    }

    @Override
    public void writeSource(final SourceWriter w) throws IOException {
        pointee.writeSource(w);
        // The const qualifier goes after the pointee and before the star, giving "T const*".
        if (constant) {
            w.write(" const");
        }
        w.writeChar('*');
    }

    @Override
    public Type getPointee() {
        return pointee;
    }

    @Override
    public boolean isValidOffset(final long offset) {
        // Any non-negative offset is accepted with no upper bound, because this type carries no
        // length.
        return offset >= 0;
    }

    @Override
    public int getByteSize() {
        return 8;
    }

    @Override
    public int getAlignment() {
        return 8;
    }

    public PointerType copyAsPointerType() {
        final var res = new PointerType(pointee.copyAsType(), constant);
        res.setLocation(getLocation());
        return res;
    }

    @Override
    public boolean isSameType(final Type type) {
        // Sameness ignores the const flag: two pointers match whenever their pointees are the same
        // type.
        if (!(type instanceof final PointerType rhptr)) return false;
        return getPointee().isSameType(rhptr.getPointee());
    }

    @Override
    public boolean isAssignableFrom(final Type type) {
        // Non-pointer sources are rejected. A NullPointerType source that passes this check is
        // accepted whatever its pointee.
        if (!(type instanceof PointerType)) return false;
        if (type instanceof NullPointerType) {
            return true;
        }
        final var pointerType = (PointerType) type;
        final var rhs = pointerType.getPointee();
        // A pointer to an array is also accepted when this pointee can be assigned from the
        // array's element type, so a pointer to an array of T fits a pointer to T. Otherwise the
        // two pointees are compared directly. The const flag is not checked at any step.
        if (rhs instanceof ArrayType) {
            if (getPointee().isAssignableFrom(rhs.getPointee())) return true;
        }
        return getPointee().isAssignableFrom(pointerType.getPointee());
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // The pointee is analyzed before it is replaced by its resolved form.
        pointee.ensureAnalyzed();
        pointee = pointee.resolveAsType();
        if (pointee instanceof VoidType) {
            throw new EmitException(getLocation(), "void pointers are not allowed by nitro");
        }
    }

    /**
     * Resolves the pointee in place and returns this same object, not a copy. resolveAsType,
     * resolveAsSequential and simplifyAsNode all go through here.
     */
    public PointerType resolve() throws CodegenException, EmitException {
        pointee = pointee.resolveAsType();
        return this;
    }

    @Override
    public boolean isPointer() {
        return true;
    }

    @Override
    boolean isPointeeAddressable() {
        return pointee.isPointeeAddressable();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        pointee.setScope(scope);
    }

    @Override
    boolean isPointeeFixed() {
        return pointee.isPointeeFixed();
    }

    @Override
    public DeviceProcessor getScope() {
        return pointee.getScope();
    }

    @Override
    Declaration findDeclaration(final String name) throws NestedPointerException, LookupException {
        // Member lookup through a pointer to a pointer is rejected, so only one level of pointer
        // is looked through.
        if (pointee instanceof PointerType) {
            throw new NestedPointerException(getLocation(), this, name);
        }
        return pointee.findDeclaration(name);
    }

    @Override
    TypedName accessMember(final IrWriter r, final TypedName pointer, final String name) throws CodegenException, LookupException, IOException {
        return pointee.accessMember(r, pointer, name);
    }

    @Override
    TypedName callWithArgs(final IrWriter r, final TypedName target, final TypedName function, final List args) throws IOException {
        // A call through a pointer is emitted directly as a method invocation on the target,
        // without consulting the pointee.
        return r.invokeMethod(target, function, args);
    }

    @Override
    DebugType accept(final TypeVisitor visitor) throws WriterException, EmitException {
        return visitor.visit(this);
    }

    public boolean isConst() {
        return constant;
    }

    @Override
    boolean isPointeeDefined() throws CodegenException, EmitException {
        return pointee.isPointeeDefined();
    }

    @Override
    public SequentialType resolveAsSequential() throws CodegenException, EmitException {
        return resolve();
    }

    @Override
    public SequentialType copyAsSequential() {
        return copyAsPointerType();
    }

    /**
     * Not final, because analyze and resolve replace it with its resolved form.
     */
    private Type pointee;

    private final boolean constant;

    @Override
    public Type resolveAsType() throws CodegenException, EmitException {
        return resolve();
    }

    @Override
    public Type copyAsType() {
        return copyAsPointerType();
    }

    @Override
    public TypeNames simplifyAsNode() throws CodegenException, EmitException {
        return resolve();
    }

    @Override
    public TypeNames copyAsNode() {
        return copyAsPointerType();
    }

    @Override
    public Object clone() {
        return copyAsPointerType();
    }
}
