/*
 * Wraps an expression that several places share, so its simplification runs once and the result is
 * kept. simplify returns that result when it is a constant, and this wrapper otherwise. Generation
 * emits the simplified form if simplify has run, and the original expression if not. clone returns
 * the same object, so copies of a tree share one cache.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An expression used in several places that is analysed, simplified and emitted once.
 */
public final class CachedExpression extends Expression {
    public CachedExpression(final Expression expression) {
        this.expression = expression;
    }

    @Override
    Type getType() {
        return expression.getType();
    }

    @Override
    boolean isConstant() {
        return expression.isConstant();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // An expression that reports isFixed keeps the scope it already has.
        if (!expression.isFixed()) {
            expression.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        expression.ensureAnalyzed();
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        if (simplified == null) {
            simplified = expression.simplify();
        }
        // A non-constant result keeps the wrapper in the tree, so every user still goes through
        // the cached object rather than a separate copy.
        return simplified.isConstant() ? simplified : this;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return (simplified != null ? simplified : expression).emit(writer);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        expression.writeSource(writer);
    }

    @Override
    public Object clone() {
        return this;
    }

    private final Expression expression;
    private Expression simplified;
}
