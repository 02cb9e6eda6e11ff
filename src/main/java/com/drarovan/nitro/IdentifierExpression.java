/*
 * Resolves a bare name against its enclosing scope's symbols and gives the expression a type
 * chosen by what the name declares. Resolution happens in analyze, which must run before
 * generation. doGenerate then hands the stored declaration and type to the IR writer's addressOf,
 * so variables and ports become references to their storage while functions yield their signature.
 * The node round-trips through NodeReader and NodeWriter as just its name.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A name: of a variable (a reference to it), a constant (its value), a function or a structure.
 */
public final class IdentifierExpression extends DeclarationReference {
    public IdentifierExpression(final String name) {
        this.name = name;
    }

    public IdentifierExpression(final NodeReader reader) throws Exception {
        this(reader.readString());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.IdentifierExpression);
        writer.writeString(name);
        writer.end();
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        if (getScope() == null) {
            throw new EmitException(getLocation(), "``" + name + "'' is used outside of any scope");
        }
        declaration = getScope().getSymbols().lookup(name);
        if (declaration == null) {
            throw new NameResolutionException(getLocation(), "Unknown identifier ``" + name + "''");
        }
        // Variables and ports get reference types, so assignments and increments can address them.
        // The second ReferenceType argument is isConst for a variable and isInput for a port.
        // Constants take their value's type and functions their function type. A declaration of
        // any other kind leaves type unset.
        if (declaration instanceof VariableDeclaration variable) {
            variable.ensureAnalyzed();
            type = new ReferenceType(variable.getDeclaredType(), variable.isConst());
        } else if (declaration instanceof ConstantDeclaration constant) {
            constant.ensureAnalyzed();
            type = constant.getValue().getType();
        } else if (declaration instanceof FunctionDeclaration function) {
            function.ensureAnalyzed();
            type = function.getFunctionType();
        } else if (declaration instanceof StructureDeclaration structure) {
            type = structure.getStructType();
        } else if (declaration instanceof PortDeclaration port) {
            port.ensureAnalyzed();
            type = new ReferenceType(port.getType(), port.isInput());
        }
    }

    @Override
    Declaration findDeclaration(final String member) throws LookupException, NameResolutionException {
        // Before analysis sets type, member lookup falls back to the superclass. Afterwards it
        // searches the dereferenced type, so members are looked up on what a reference points to.
        return type == null ? super.findDeclaration(member) : type.getDereferenced().findDeclaration(member);
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return writer.addressOf(declaration, type);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(name);
    }

    @Override
    public Object clone() {
        // The copy keeps the name and location but not the resolved declaration or type, so it
        // must be analyzed again.
        final IdentifierExpression copy = new IdentifierExpression(name);
        copy.setLocation(getLocation());
        return copy;
    }

    final String name;
}
