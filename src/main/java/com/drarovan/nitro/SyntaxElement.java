package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * The base of every node of a Nitro program: expressions, statements, types and declarations.
 *
 * A node is bound to its scope (setScope, also named validate), then analysed once (ensureAnalyzed, also named
 * prepare and verify, which runs the analyze / resolve / resolveTypes hook), then simplified and emitted. Each of
 * these steps has several names in the node classes: the names of one step call each other, so a class
 * overrides the name it likes and every caller reaches it.
 */
public abstract class SyntaxElement implements Cloneable {
    SourceLocation location;
    DeviceProcessor scope;
    boolean analyzed;
    private boolean binding;
    DebugLocation debugLocation;

    public void setLocation(final SourceLocation location) {
        this.location = location;
    }

    public SourceLocation getLocation() {
        return location;
    }

    // Scope: setScope and validate are one step.
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        if (binding) {
            this.scope = scope;
            return;
        }
        binding = true;
        try {
            validate(scope);
        } finally {
            binding = false;
        }
    }

    public void validate(final DeviceProcessor scope) throws BindException, LinkException {
        if (binding) {
            this.scope = scope;
            return;
        }
        binding = true;
        try {
            setScope(scope);
        } finally {
            binding = false;
        }
    }

    public DeviceProcessor getScope() {
        return scope;
    }

    public DeviceProcessor getProcessor() {
        return getScope();
    }

    boolean isFixed() {
        return getScope() != null;
    }

    boolean isValidated() {
        return getScope() != null;
    }

    // Analysis, entered once.
    public void ensureAnalyzed() throws CodegenException, EmitException {
        if (!analyzed) {
            analyzed = true;
            analyze();
        }
    }

    public void prepare() throws CodegenException, EmitException {
        ensureAnalyzed();
    }

    public void verify() throws CodegenException, EmitException {
        ensureAnalyzed();
    }

    protected void analyze() throws CodegenException, EmitException {
        resolveTypes();
    }

    protected void resolveTypes() throws CodegenException, EmitException {
    }

    boolean isAnalyzed() {
        return analyzed;
    }

    boolean isResolved() {
        return analyzed;
    }

    boolean isChecked() {
        return analyzed;
    }

    boolean isDefined() {
        return analyzed;
    }

    boolean isSimplified() {
        return analyzed;
    }

    // Printing: writeSource, writeTo and print are one step.
    public void writeSource(final SourceWriter writer) throws IOException {
        writeTo(writer);
    }

    public void writeTo(final SourceWriter writer) throws IOException {
        print(writer);
    }

    public void print(final SourceWriter writer) throws IOException {
        writeSource(writer);
    }

    /** The node's source text. */
    public String describe() {
        final SourceWriter writer = new SourceWriter();
        try {
            writeSource(writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.toString().trim();
    }

    @Override
    public String toString() {
        return describe();
    }

    // Serialization (.nitrobin): writeTo(SerialWriter), serialize, writeTo(NodeWriter) and write are one step.
    public void writeTo(final SerialWriter writer) throws IOException {
        serialize(writer);
    }

    public void serialize(final NodeWriter writer) throws IOException {
        writeTo(writer);
    }

    public void writeTo(final NodeWriter writer) throws IOException {
        write((ObjectWriter) writer);
    }

    public void write(final ObjectWriter writer) throws IOException {
        writeTo((SerialWriter) writer);
    }

    // Copies: every node class makes its copy in clone().
    @Override
    public abstract Object clone();

    public SyntaxElement copyElement() {
        return (SyntaxElement) clone();
    }

    public SyntaxElement copyAsNode() {
        return (SyntaxElement) clone();
    }

    // Simplification.
    public SyntaxElement simplifyElement() throws CodegenException, EmitException {
        return this;
    }

    public SyntaxElement simplifyAsNode() throws CodegenException, EmitException {
        return simplifyElement();
    }

    public SyntaxElement resolveAsNode() throws CodegenException, EmitException {
        return simplifyElement();
    }

    Declaration findDeclaration(final String name) throws LookupException, NameResolutionException {
        throw new LookupException(getLocation(), "No member ``" + name + "'' in " + describe());
    }

    // IR.
    void visit(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
    }

    /** Emits what the node defines at the module's level; most nodes emit nothing there. */
    void emitNothing(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
    }

    void emitLocation(final IrWriter writer) {
        debugLocation = writer.debugLocation(getLocation());
    }
}
