/*
 * Represents an array in which one value fills every element. Its type is that value's type, and
 * it counts as constant when the value is. The message of the exception thrown by doGenerate says
 * such a fill is cast to its array type before it is emitted.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An array whose every element is the one value: [v...].
 */
public final class ArrayFillExpression extends ValueExpression {
    public ArrayFillExpression(final Expression value) {
        this.value = value;
    }

    public ArrayFillExpression(final NodeReader reader) throws Exception {
        this((Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ArrayFillExpression);
        writer.writeObject(value);
        writer.end();
    }

    public Expression getValue() {
        return value;
    }

    @Override
    Type getType() {
        // This is the element value's type, not an array type; no length is held here.
        return value.getType();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        value.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // The value is analyzed and then replaced by its simplified form, so later constant checks
        // see the folded value.
        value.ensureAnalyzed();
        value = value.simplify();
    }

    @Override
    boolean isConstant() {
        return value.isConstant();
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // Reaching code generation directly is treated as a compiler error rather than a source
        // error.
        throw new WriterException("An array fill is cast to its array type before it is emitted: " + describe());
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write('[');
        value.writeSource(writer);
        writer.write("...]");
    }

    @Override
    public Object clone() {
        // Deep-copies the value and keeps the location, so the copy can be analyzed apart from the
        // original.
        final ArrayFillExpression copy = new ArrayFillExpression(value.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression value;
}
