/*
 * A boolean literal treated as a numeric constant. It serialises its flag, writes true or false as
 * source, and counts as 1 or 0 wherever a double value is read.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public final class BooleanValueExpression extends NumberValueExpression {
    public BooleanValueExpression(final boolean value) {
        super(new BooleanType());
        this.value = value;
    }

    public BooleanValueExpression(final NodeReader reader) throws Exception {
        this(reader.readBoolean());
    }

    /** The analysed constant in the given scope. */
    static BooleanValueExpression of(final boolean value, final DeviceProcessor scope) throws CodegenException, EmitException {
        final BooleanValueExpression result = new BooleanValueExpression(value);
        // A null scope is allowed; the constant is then analysed without being bound.
        if (scope != null) {
            result.setScope(scope);
        }
        result.ensureAnalyzed();
        return result;
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.BooleanValueExpression);
        writer.writeBoolean(value);
        writer.end();
    }

    public boolean getValue() {
        return value;
    }

    @Override
    double doubleValue() {
        // This lets comparisons fold boolean literals on the double path. For example, true ==
        // false compares 1.0 with 0.0 and folds to false.
        return value ? 1 : 0;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken(value ? "true" : "false");
    }

    @Override
    public Object clone() {
        final BooleanValueExpression copy = new BooleanValueExpression(value);
        copy.setLocation(getLocation());
        return copy;
    }

    final boolean value;
}
