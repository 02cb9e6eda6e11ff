/*
 * A variable declaration that keeps its modifiers, type, name and optional initializer, serializes
 * and reads them back in that order, and prints them as source. setScope passes the scope into the
 * type and the initializer. analyze resolves the type and brings the initializer to it, and
 * generateLocal emits the stack slot with the initializer's value.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A variable: [static] [const] T name [= initializer]. Its initializer is cast to its type.
 */
public class VariableDeclaration extends Declaration {
    public VariableDeclaration(final List<String> modifiers, final Type type, final String name, final Expression initializer) {
        // The list is copied so that later changes to the caller's list don't reach this
        // declaration. A null list becomes an empty one, so isConst and isStatic never see null.
        this.modifiers = modifiers == null ? new ArrayList<>() : new ArrayList<>(modifiers);
        this.type = type;
        this.name = name;
        this.initializer = initializer;
    }

    public VariableDeclaration(final NodeReader reader) throws Exception {
        // Reads the fields in the order serialize writes them.
        this(reader.readStrings(), (Type) reader.readObject(), reader.readString(), (Expression) reader.readOptionalObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.of(this));
        writer.writeStrings(modifiers);
        writer.writeObject(type);
        writer.writeString(name);
        writer.writeOptionalObject(initializer);
        writer.end();
    }

    @Override
    public String getName() {
        return name;
    }

    public Type getDeclaredType() {
        return type;
    }

    public Expression getInitializer() {
        return initializer;
    }

    public List<String> getModifiers() {
        return modifiers;
    }

    public boolean isConst() {
        return modifiers.contains("const");
    }

    public boolean isStatic() {
        return modifiers.contains("static");
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        type.setScope(scope);
        if (initializer != null) {
            initializer.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        type.ensureAnalyzed();
        // The type is resolved before the void test and the type comparison below, so both see the
        // resolved type.
        type = type.resolveAsType();
        if (type.isVoid()) {
            throw new EmitException(getLocation(), "A variable can't be void: " + name);
        }
        if (initializer != null) {
            // A reference is dereferenced first so the comparison sees the value's type. A cast is
            // added only when the types differ; for example, an int initializer on a float
            // variable gets cast.
            initializer = ReferenceDereferenceExpression.of(initializer);
            if (!initializer.getType().isSameType(type)) {
                initializer = CastExpression.cast(initializer, type, getScope(), false);
            }
            initializer = initializer.simplify();
        }
    }

    /** Emits the variable's slot on the stack and its initial value. */
    void generateLocal(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        writer.local(this, initializer == null ? null : initializer.emit(writer));
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writeAnnotations(writer);
        for (final String modifier : modifiers) {
            writer.writeToken(modifier);
        }
        type.writeSource(writer);
        writer.writeToken(name);
        if (initializer != null) {
            writer.write(" = ");
            initializer.writeSource(writer);
        }
    }

    @Override
    public Object clone() {
        // The copy gets its own copies of the type and initializer and the same location.
        final VariableDeclaration copy = new VariableDeclaration(modifiers, type.copyAsType(), name,
            initializer == null ? null : initializer.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    final List<String> modifiers;
    /**
     * These fields aren't final because analyze replaces them with their resolved and converted
     * forms.
     */
    Type type;
    final String name;
    Expression initializer;
}
