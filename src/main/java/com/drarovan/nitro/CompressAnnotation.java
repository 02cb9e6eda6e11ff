package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * @compress(channel: condition): whether a channel of a port array is compressed, a condition on the channel's
 * index (named by the constant).
 */
public final class CompressAnnotation extends Annotation {
    public CompressAnnotation(final String constantName, final Expression expression) {
        super("@compress");
        this.constantName = constantName;
        this.expression = expression;
    }

    public String getConstantName() {
        return constantName;
    }

    public Expression getExpression() {
        return expression;
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write(getKey() + "(");
        if (constantName != null && !constantName.isEmpty()) {
            writer.write(constantName + ": ");
        }
        expression.writeSource(writer);
        writer.write(")");
    }

    private final String constantName;
    private final Expression expression;
}
