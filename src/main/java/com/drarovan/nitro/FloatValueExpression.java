/*
 * A float constant node holding a double and its float type. It is read from and written to a node
 * stream, printed as source text and copied.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A float constant in an expression.
 */
public final class FloatValueExpression extends NumberValueExpression {
    public FloatValueExpression(final double value) {
        // Without a type, the value gets the shared float literal type, so it prints with no
        // suffix.
        this(FloatLiteralType.instance(), value);
    }

    public FloatValueExpression(final FloatType type, final double value) {
        super(type);
        this.value = value;
    }

    public FloatValueExpression(final NodeReader reader) throws Exception {
        this((FloatType) reader.readObject(), reader.readDouble());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.FloatValueExpression);
        writer.writeObject(type);
        writer.writeDouble(value);
        writer.end();
    }

    public double getValue() {
        return value;
    }

    @Override
    double doubleValue() {
        return value;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        // NaN and the infinities are printed as divisions: positive infinity becomes (1.0 / 0.0),
        // negative infinity (-1.0 / 0.0), and NaN (0.0 / 0.0).
        String text = Double.toString(value);
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            text = "(" + (Double.isNaN(value) ? "0.0 / 0.0" : (value > 0 ? "1.0 / 0.0" : "-1.0 / 0.0")) + ")";
        }
        writer.writeToken(text);
        // A concrete float type appends its suffix directly after the number, e.g. 0.5 of type f32
        // prints as 0.5f32.
        if (!(type instanceof FloatLiteralType)) {
            writer.write(((FloatType) type).sourceName());
        }
    }

    @Override
    public Object clone() {
        // The type object is shared with the original, not copied, and the location is kept.
        final FloatValueExpression copy = new FloatValueExpression((FloatType) type, value);
        copy.setLocation(getLocation());
        return copy;
    }

    final double value;
}
