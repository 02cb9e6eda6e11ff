/*
 * Holds the block of a switch branch and passes scope setting, analysis, simplification, source
 * writing and the always-exits check straight to it. Subclasses add the labels.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * A branch of a switch: case labels or default, with its block.
 */
public abstract class AbstractCaseStatement extends Statement {
    AbstractCaseStatement(final BlockStatement body) {
        this.body = body;
    }

    public BlockStatement getBody() {
        return body;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // The body is given the scope this statement holds once super has set it, not the raw
        // argument.
        body.setScope(getScope());
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        body.ensureAnalyzed();
    }

    /**
     * Simplifies the body in place and returns this same branch, so callers can keep the returned
     * node.
     */
    public AbstractCaseStatement simplifyCase() throws CodegenException, EmitException {
        body.simplifyAsStatement();
        return this;
    }

    public AbstractCaseStatement copyAsAbstractCase() {
        return (AbstractCaseStatement) clone();
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        body.writeSource(writer);
    }

    @Override
    public boolean alwaysExits() throws CodegenException, EmitException {
        return body.alwaysExits();
    }

    protected BlockStatement body;
}
