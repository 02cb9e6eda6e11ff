/*
 * Holds a named compile-time constant together with its modifiers, declared type and value
 * expression, and reads and writes it in the node stream. During analysis the type is resolved and
 * the value is cast to it when the types differ. evaluate then folds the value and rejects one
 * that does not fold. Once that succeeds, getValue returns a constant expression that other nodes
 * can copy in place of the name.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A named constant: [static const] constexpr T name = value. Its value folds at compile time.
 */
public class ConstantDeclaration extends Declaration {
    public ConstantDeclaration(final Type type, final String name, final Expression value) {
        // With no modifiers given, the declaration is written as `const constexpr T name = value`.
        this(List.of("const", "constexpr"), type, name, value);
    }

    public ConstantDeclaration(final List<String> modifiers, final Type type, final String name, final Expression value) {
        // The list is copied, so later changes to the caller's list do not affect this
        // declaration.
        this.modifiers = new ArrayList<>(modifiers);
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public ConstantDeclaration(final NodeReader reader) throws Exception {
        this(reader.readStrings(), (Type) reader.readObject(), reader.readString(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ConstantDeclaration);
        writer.writeStrings(modifiers);
        writer.writeObject(type);
        writer.writeString(name);
        writer.writeObject(value);
        writer.end();
    }

    @Override
    public String getName() {
        return name;
    }

    public Type getDeclaredType() {
        return type;
    }

    /** The constant's value: folded once evaluated. */
    public Expression getValue() {
        return value;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        type.setScope(scope);
        value.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        type.ensureAnalyzed();
        // Resolution runs after the type node is analyzed, and the resolved type replaces the
        // written one.
        type = type.resolveAsType();
        value = ReferenceDereferenceExpression.of(value);
        // A cast is inserted only when the value's type differs, so a value that already matches
        // stays as it is.
        if (!value.getType().isSameType(type)) {
            value = CastExpression.cast(value, type, getScope(), false);
        }
        // Because analysis ends with folding, a declaration whose value is not constant fails
        // during analysis itself.
        evaluate();
    }

    /** Folds the value to a constant; a value that does not fold is an error. */
    public void evaluate() throws CodegenException, EmitException {
        // evaluate can also be called from outside, so it makes sure analysis has happened before
        // it folds.
        ensureAnalyzed();
        value = value.simplify();
        if (!value.isConstant()) {
            throw new EmitException(getLocation(), "The value of " + name + " is not constant: " + value.describe());
        }
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        for (final String modifier : modifiers) {
            writer.writeToken(modifier);
        }
        type.writeSource(writer);
        writer.writeToken(name);
        writer.write(" = ");
        value.writeSource(writer);
    }

    @Override
    public Object clone() {
        // The constructor copies the modifier list again, so the copy and the original never share
        // one.
        final ConstantDeclaration copy = new ConstantDeclaration(modifiers, type.copyAsType(), name, value.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private final List<String> modifiers;
    private Type type;
    private final String name;
    private Expression value;
}
