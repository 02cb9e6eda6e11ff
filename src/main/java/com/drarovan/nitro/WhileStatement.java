/*
 * While loop node with a condition expression and a body statement. Validation opens a child
 * processor scope named "while" and marks it as a loop. Resolution dereferences the condition,
 * coerces it to boolean and simplifies both parts, and a loop whose condition is the constant
 * false simplifies to an empty statement. Generation lays out three numbered labels for the
 * condition, the body and the end, registers the condition and end labels with the processor, and
 * branches back to the condition after the body unless the body always exits.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.Debug;

final class WhileStatement extends Statement {
    private Expression condition;
    private Statement body;

    /**
     * Reads the condition and then the body, the order serialize writes them.
     */
    public WhileStatement(final NodeReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.condition = (Expression)reader.readObject();
        this.body = (Statement)reader.readObject();
    }

    public WhileStatement(final Expression condition, final Statement body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeClassId.WhileStatement);
        writer.writeObject(this.condition);
        writer.writeObject(this.body);
        writer.end();
    }

    /**
     * Deep copy. The condition is copied, and the body goes through asStatement, which in this
     * class returns a copy.
     */
    public WhileStatement copy() {
        final WhileStatement whileStatement;
        (whileStatement = new WhileStatement(this.condition.copyExpression(), this.body.asStatement())).setLocation(this.getLocation());
        return whileStatement;
    }

    @Override
    public void validate(final DeviceProcessor deviceProcessor) throws BindException, LinkException {
        // Each validation creates a new child processor named "while"; the loop mark is set on it,
        // and the condition and body are validated inside it.
        super.validate(new DeviceProcessor(deviceProcessor, "while"));
        this.getProcessor().markLoop();
        this.condition.validate(this.getProcessor());
        this.body.validate(this.getProcessor());
    }

    @Override
    public void writeTo(final SourceWriter writer) throws IOException {
        writer.write("while (");
        this.condition.writeTo(writer);
        writer.writeLine(")");
        this.body.writeTo(writer);
    }

    @Override
    protected void resolveTypes() throws CodegenException, EmitException {
        (this.condition = new ReferenceDereferenceExpression(this.condition)).resolve();
        // Once the dereference wrapper from the previous line is resolved, the condition is
        // coerced to boolean and simplified. This lets a constant condition reach
        // simplifyAsStatement and alwaysExits as a BooleanValueExpression.
        this.condition = BooleanCoercion.coerce(this.condition);
        this.condition = this.condition.simplify();
        // The body is resolved and then replaced by its simplified statement.
        this.body.resolve();
        this.body = this.body.simplifyAsStatement();
        assert Debug.check(this.condition.isResolved());
        assert Debug.check(this.body.isResolved());
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        assert Debug.check(this.condition.isResolved());
        assert Debug.check(this.body.isResolved());
        // A loop whose condition is the constant false never runs its body, so it becomes an
        // EmptyStatement; any other condition keeps the loop.
        if (this.condition instanceof BooleanValueExpression && !((BooleanValueExpression)this.condition).getValue()) {
            return new EmptyStatement();
        }
        return this;
    }

    @Override
    public boolean alwaysExits() throws CodegenException, EmitException {
        // The loop always exits only when the body always exits and the condition is the constant
        // true. With a non-constant condition the result is false, because a false condition skips
        // the body and falls through.
        if (!this.body.alwaysExits()) {
            return false;
        }
        if (this.condition instanceof BooleanValueExpression && ((BooleanValueExpression)this.condition).getValue()) {
            return true;
        }
        return false;
    }

    @Override
    void visit(final IrWriter irWriter) throws CodegenException, WriterException, EmitException, IOException {
        // Visits the condition and then the body.
        this.condition.visit(irWriter);
        this.body.visit(irWriter);
    }

    @Override
    public TypedName generate(final IrWriter irWriter) throws CodegenException, WriterException, EmitException, IOException {
        final int id;
        // One label id is shared by all three labels, so id 4 gives WhileCond_4, WhileStmt_4 and
        // WhileEnd_4.
        final String condLabel = "WhileCond_" + (id = irWriter.nextLabelId());
        final String stmtLabel = "WhileStmt_" + id;
        final String endLabel = "WhileEnd_" + id;
        // The condition and end labels are registered with this loop's processor before any of the
        // body is generated.
        this.getProcessor().setLoopLabels(condLabel, endLabel);
        this.emitLocation(irWriter);
        // An explicit branch ends the current block before the condition label opens a new one.
        irWriter.branch(condLabel, debugLocation);
        irWriter.label(condLabel);
        this.condition.generate(irWriter);
        // A true condition goes to the body label and a false one to the end label.
        irWriter.branchIf(this.condition.getResult(), stmtLabel, endLabel, debugLocation);
        irWriter.label(stmtLabel);
        this.body.generate(irWriter);
        // No back edge is written after a body that always exits, because control never reaches
        // the end of such a body.
        if (!this.body.alwaysExits()) {
            irWriter.branch(condLabel, debugLocation);
        }
        irWriter.label(endLabel);
        // A statement yields no value, so null is returned.
        return null;
    }

    @Override
    public TypeNames simplifyElement() throws CodegenException, EmitException {
        return this.simplifyAsStatement();
    }

    @Override
    public TypeNames copyElement() {
        return this.copy();
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public Statement asStatement() {
        return this.copy();
    }
}
