/*
 * Expression node for object.member. Analysis analyzes and simplifies the object, finds the member
 * either on the object itself (when it has no type) or on its dereferenced type, and takes the
 * type from the declaration found: a reference for a variable, the value's type for a constant,
 * the function type for a function. Code generation emits the object, then lets its dereferenced
 * type produce the member access. isMemberAccess and from test for and cast to this class.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A member of a structure value or of a structure type: object.member.
 */
public final class MemberAccessExpression extends DeclarationReference {
    public MemberAccessExpression(final Expression object, final String member) {
        this.object = object;
        this.member = member;
    }

    public MemberAccessExpression(final NodeReader reader) throws Exception {
        this((Expression) reader.readObject(), reader.readString());
    }

    static boolean isMemberAccess(final Expression expression) {
        return expression instanceof MemberAccessExpression;
    }

    static MemberAccessExpression from(final Expression expression) {
        return (MemberAccessExpression) expression;
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.MemberAccessExpression);
        writer.writeObject(object);
        writer.writeString(member);
        writer.end();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        object.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        object.ensureAnalyzed();
        // The object is replaced by its simplified form before its type is read, so the lookup
        // works on the folded node.
        object = object.simplify();
        final Type objectType = object.getType();
        // Dereferencing lets a reference or pointer to a structure reach the structure's members;
        // an object without a type is asked directly.
        declaration = objectType == null ? object.findDeclaration(member) : objectType.getDereferenced().findDeclaration(member);
        if (declaration instanceof VariableDeclaration variable) {
            variable.ensureAnalyzed();
            // A member of an object that is not a reference counts as constant; otherwise it
            // follows the reference's constness, and a const variable stays const either way.
            final boolean constant = object.getType() instanceof ReferenceType r ? r.isConst() : true;
            type = new ReferenceType(variable.getDeclaredType(), constant || variable.isConst());
        } else if (declaration instanceof ConstantDeclaration constant) {
            constant.ensureAnalyzed();
            type = constant.getValue().getType();
        } else if (declaration instanceof FunctionDeclaration function) {
            function.ensureAnalyzed();
            type = function.getFunctionType();
        }
    }

    public Expression getObject() {
        return object;
    }

    @Override
    int precedence() {
        return 2;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        final Type objectType = object.getType().getDereferenced();
        final TypedName target = object.emit(writer);
        // A pointer variable's member is reached through the pointer it holds.
        return objectType.accessMember(writer, objectType != object.getType() && objectType instanceof PointerType ? writer.load(objectType, target) : target, member);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        print(writer, object);
        writer.write('.');
        writer.write(member);
    }

    @Override
    public MemberAccessExpression copy() {
        final MemberAccessExpression copy = new MemberAccessExpression(object.copyAsExpression(), member);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Object clone() {
        return copy();
    }

    private Expression object;
    private final String member;
}
