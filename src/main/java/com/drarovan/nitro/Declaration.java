/*
 * Forms the common base of named program declarations. Binding a declaration to a scope also
 * enters it into that scope's symbol table. The class also holds annotations and an export flag,
 * which defaults to true. Analysis is routed through resolve, which runs full analysis the first
 * time and after that only re-resolves types. Subclasses supply the name, and they can override
 * structure generation, which does nothing by default.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.util.List;

/**
 * A named declaration: a variable, constant, function, structure, port or block of a program. Bound to a scope,
 * it is declared in the scope's symbol table.
 */
public abstract class Declaration extends TypeNames {
    List annotations;
    private boolean exported = true;

    public abstract String getName();

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // A declaration is entered into the symbol table only when it has both a scope and a name;
        // binding to a null scope skips this step.
        if (scope != null && getName() != null) {
            scope.getSymbols().declare(this);
        }
    }

    /**
     * Both entry points simply bind the declaration to the processor as its scope.
     */
    public void setProcessor(final DeviceProcessor processor) throws BindException, LinkException {
        setScope(processor);
    }

    public void bindProcessor(final DeviceProcessor processor) throws BindException, LinkException {
        setScope(processor);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        resolve();
    }

    protected void resolve() throws CodegenException, EmitException {
        // The first resolve runs full analysis; later calls only re-resolve types.
        if (!analyzed) {
            ensureAnalyzed();
        } else {
            resolveTypes();
        }
    }

    /**
     * The list is expected to hold only Annotation objects, because writeAnnotations casts each
     * entry to Annotation.
     */
    void setAnnotations(final List annotations) {
        this.annotations = annotations;
    }

    List getAnnotations() {
        return annotations;
    }

    public void setExported(final boolean exported) {
        this.exported = exported;
    }

    public boolean isExported() {
        return exported;
    }

    public void generateStructures(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
    }

    public Declaration copyAsDeclaration() {
        return (Declaration) clone();
    }

    @Override
    public SyntaxElement simplifyElement() throws CodegenException, EmitException {
        return this;
    }

    void writeAnnotations(final com.drarovan.base.io.SourceWriter writer) throws IOException {
        if (annotations != null) {
            for (final Object annotation : annotations) {
                ((Annotation) annotation).writeSource(writer);
                writer.write(" ");
            }
        }
    }
}
