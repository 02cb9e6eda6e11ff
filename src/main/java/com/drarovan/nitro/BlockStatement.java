/*
 * A braced list of statements. When bound, it opens a child scope named block, then binds,
 * analyses, simplifies, visits and generates each statement in list order. Simplification replaces
 * each element in place with its simplified form. alwaysExits reports true as soon as any
 * statement always exits. Copies are deep: copyBlock, copy and clone all build a new block from
 * each statement's copyAsStatement and keep the source location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * { statements }: a list of statements with a scope of its own.
 */
public final class BlockStatement extends Statement {
    public BlockStatement(final List<Statement> statements) {
        // The list is copied, so later changes to the caller's list don't reach the block, and
        // simplification can set elements freely.
        this.statements = new ArrayList<>(statements);
    }

    public BlockStatement(final NodeReader reader) throws Exception {
        this(reader.readList());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.BlockStatement);
        writer.writeObject(statements);
        writer.end();
    }

    public List<Statement> getStatements() {
        return statements;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        // The child scope goes to super first, so getScope() returns it when each statement is
        // bound below.
        super.setScope(new DeviceProcessor(scope, "block"));
        for (final Statement statement : statements) {
            statement.setScope(getScope());
        }
    }

    @Override
    protected void resolve() throws CodegenException, EmitException {
        // Resolving a block is the same as analysing every statement in it.
        ensureAnalyzed();
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        for (final Statement statement : statements) {
            statement.ensureAnalyzed();
        }
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        for (int i = 0; i < statements.size(); i++) {
            // set keeps the position, so a statement that simplifies to another node takes its
            // place. For example, an assert with a constant true condition becomes an
            // EmptyStatement.
            statements.set(i, statements.get(i).simplifyAsStatement());
        }
        return this;
    }

    @Override
    public boolean alwaysExits() throws CodegenException, EmitException {
        for (final Statement statement : statements) {
            // One statement that always exits makes the whole block exit, whatever follows it. An
            // empty block returns false.
            if (statement.alwaysExits()) {
                return true;
            }
        }
        return false;
    }

    @Override
    void visit(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        for (final Statement statement : statements) {
            statement.visit(writer);
        }
    }

    @Override
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        for (final Statement statement : statements) {
            statement.generate(writer);
        }
        // A block produces no value, so null is returned after its statements are generated.
        return null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeLine("{");
        writer.indent();
        for (final Statement statement : statements) {
            writeStatement(writer, statement);
        }
        writer.outdent();
        writer.writeLine("}");
    }

    /** Writes a statement of a block: an expression is ended with a semicolon. */
    static void writeStatement(final SourceWriter writer, final Statement statement) throws IOException {
        statement.writeSource(writer);
        // Only expression statements get a semicolon here; statements such as assert and break
        // write their own.
        if (statement instanceof Expression) {
            writer.writeLine(";");
        }
    }

    public BlockStatement copyBlock() {
        final List<Statement> copies = new ArrayList<>();
        for (final Statement statement : statements) {
            copies.add(statement.copyAsStatement());
        }
        final BlockStatement copy = new BlockStatement(copies);
        copy.setLocation(getLocation());
        return copy;
    }

    public BlockStatement copy() {
        return copyBlock();
    }

    @Override
    public Object clone() {
        return copyBlock();
    }

    private final List<Statement> statements;
}
