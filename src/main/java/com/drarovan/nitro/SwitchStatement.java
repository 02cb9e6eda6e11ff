/*
 * An integer switch statement. Binding creates a child scope marked as a loop, and analysis
 * requires an integer value. Simplification casts each case label to the value's type, requires
 * the result to be an integer constant, and rejects repeated values. Generation writes one IR
 * switch instruction and a block per case, then jumps to the end after any case that does not
 * always exit. Simplification must run before generation, because generation reads every label as
 * an IntegerValueExpression.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * switch (value) { case a, b: {...} default: {...} }: the case labels are constant integers, each once; a break
 * leaves the switch.
 */
public final class SwitchStatement extends Statement {
    public SwitchStatement(final Expression value, final List<AbstractCaseStatement> cases) {
        this.value = value;
        this.cases = new ArrayList<>(cases);
    }

    public SwitchStatement(final NodeReader reader) throws Exception {
        this((Expression) reader.readObject(), reader.readList());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.SwitchStatement);
        writer.writeObject(value);
        writer.writeObject(cases);
        writer.end();
    }

    public List<AbstractCaseStatement> getCases() {
        return cases;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        // The switch and all its parts use the new child scope. Marking it as a loop gives break
        // statements inside the cases a scope to resolve against.
        super.setScope(new DeviceProcessor(scope, "switch"));
        getScope().markLoop();
        value.setScope(getScope());
        for (final AbstractCaseStatement branch : cases) {
            branch.setScope(getScope());
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // The value is wrapped by ReferenceDereferenceExpression.of before the integer check. A
        // non-integer type is reported as a mismatch against Int32.
        value = ReferenceDereferenceExpression.of(value);
        if (!(value.getType() instanceof IntegerType)) {
            throw new TypeMismatchException(value, new Int32Type());
        }
        for (final AbstractCaseStatement branch : cases) {
            branch.ensureAnalyzed();
        }
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        value = value.simplify();
        // Collects the values seen across all cases, checked with a linear search.
        final List<Long> seen = new ArrayList<>();
        for (int i = 0; i < cases.size(); i++) {
            final AbstractCaseStatement branch = cases.get(i).simplifyCase();
            cases.set(i, branch);
            if (branch instanceof CaseStatement c) {
                for (int j = 0; j < c.getLabels().size(); j++) {
                    Expression label = (Expression) c.getLabels().get(j);
                    if (!label.getType().isSameType(value.getType())) {
                        // The cast comes before the constant check, so a label of another integer
                        // type is judged after conversion.
                        label = CastExpression.cast(label, value.getType(), getScope(), false);
                        c.getLabels().set(j, label);
                    }
                    if (!(label instanceof IntegerValueExpression constant)) {
                        throw new EmitException(label.getLocation(), "A case label must be a constant integer");
                    }
                    // For example, "case 1, 2:" followed by "case 2:" throws "Duplicate case label
                    // 2" at the second 2.
                    if (seen.contains(constant.getValue())) {
                        throw new EmitException(label.getLocation(), "Duplicate case label " + constant.getValue());
                    }
                    seen.add(constant.getValue());
                }
            }
        }
        return this;
    }

    /** A switch instruction to a label per case (the default's, else the end); a case does not fall through. */
    @Override
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        final int id = writer.nextLabelId();
        final String end = "SwitchEnd_" + id;
        // There is no continue target, so a break jumps to the end label.
        getScope().setLoopLabels(null, end);
        final TypedName v = value.emit(writer);
        // Without a default case, unmatched values go straight to the end. If several non-case
        // branches exist, the last one becomes the default.
        String defaultLabel = end;
        final StringBuilder table = new StringBuilder();
        for (int i = 0; i < cases.size(); i++) {
            if (cases.get(i) instanceof CaseStatement c) {
                for (final Object label : c.getLabels()) {
                    // Each label adds "<type> <value>, label %SwitchCase_<id>_<i>". In switch 7,
                    // for example, labels 1 and 2 of case 0 both point to SwitchCase_7_0.
                    table.append(' ').append(v.type.toTypeString()).append(' ')
                        .append(((IntegerValueExpression) label).getValue()).append(", label %SwitchCase_").append(id).append('_').append(i);
                }
            } else {
                defaultLabel = "SwitchCase_" + id + "_" + i;
            }
        }
        writer.writeLine("  switch " + v.type.toTypeString() + " " + v.name + ", label %" + defaultLabel + " [" + table + " ]");
        for (int i = 0; i < cases.size(); i++) {
            // Blocks are labelled by case position, matching the labels used in the table and the
            // default.
            writer.label("SwitchCase_" + id + "_" + i);
            cases.get(i).getBody().generate(writer);
            // Each case body is followed by a branch to the end unless the case always exits, so
            // cases never fall through.
            if (!cases.get(i).alwaysExits()) {
                writer.branch(end, null);
            }
        }
        writer.label(end);
        return null;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("switch");
        writer.write(" (");
        value.writeSource(writer);
        writer.writeLine(")");
        writer.writeLine("{");
        for (final AbstractCaseStatement branch : cases) {
            branch.writeSource(writer);
        }
        writer.writeLine("}");
    }

    @Override
    public Object clone() {
        final List<AbstractCaseStatement> copies = new ArrayList<>();
        for (final AbstractCaseStatement branch : cases) {
            copies.add(branch.copyAsAbstractCase());
        }
        final SwitchStatement copy = new SwitchStatement(value.copyAsExpression(), copies);
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression value;
    private final List<AbstractCaseStatement> cases;
}
