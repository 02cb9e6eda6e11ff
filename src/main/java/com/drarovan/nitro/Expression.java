/*
 * Base of every expression node: it adds to Statement the type queries, folding through simplify,
 * copying, precedence-aware printing and IR generation that subclasses override. During generation
 * the produced IR value is cached in value, and emit reads that cache, so an expression already
 * generated is not generated again. The three statement-level simplify methods all delegate to
 * simplify, so a subclass overrides only that one.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An expression: it has a type once analysed, may fold to a constant, and gives a typed IR value.
 */
public abstract class Expression extends Statement {
    /**
     * Holds the IR value from the last generate; getTypedName prefers it over result.
     */
    TypedName value;
    TypedName result;
    /**
     * Both fields are set to the debug location recorded by emitLocation.
     */
    DebugLocation context;
    DebugLocation checked;

    Type getType() {
        return getResultType();
    }

    Type getResultType() {
        return getType();
    }

    /** Whether the expression gives a value (every expression does, once analysed). */
    boolean hasType() {
        return true;
    }

    boolean isConstant() {
        return false;
    }

    boolean isLiteral() {
        return false;
    }

    boolean hasSideEffects() {
        return false;
    }

    @Override
    boolean isValidated() {
        // Literals count as validated even when the base class has not marked them.
        return super.isValidated() || isLiteral();
    }

    /** The C++ precedence of the expression's operator (1: primary, 2: postfix, 3: prefix, 5 to 16: binary). */
    int precedence() {
        return 1;
    }

    int getKind() {
        return getTypeId();
    }

    int getTypeId() {
        return 1;
    }

    /** The declaration the expression names, if it names one. */
    Declaration getDeclaration() {
        return null;
    }

    public Expression simplify() throws CodegenException, EmitException {
        return this;
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        return simplify();
    }

    @Override
    public Statement simplifyStatement() throws CodegenException, EmitException {
        return simplify();
    }

    @Override
    public SyntaxElement simplifyElement() throws CodegenException, EmitException {
        return simplify();
    }

    /**
     * Analysis runs first, so simplify works on a node whose types are known.
     */
    Expression checkedSelf() throws CodegenException, EmitException {
        ensureAnalyzed();
        return simplify();
    }

    public Expression copy() {
        return (Expression) clone();
    }

    public Expression copyAsExpression() {
        return (Expression) clone();
    }

    public Expression copyExpression() {
        return (Expression) clone();
    }

    /** Writes a sub-expression, in parentheses where its operator binds no tighter than this one's. */
    void print(final SourceWriter writer, final Expression operand) throws IOException {
        // Primary operands (precedence 1) are never wrapped; others are wrapped when they bind no
        // tighter. For a * (b + c), '*' is 5 and '+' is 6, so 6 >= 5 wraps the sum; equal
        // precedence also wraps, so a - (b - c) keeps its grouping.
        if (operand.precedence() > 1 && operand.precedence() >= precedence()) {
            writer.write('(');
            operand.writeSource(writer);
            writer.write(')');
        } else {
            operand.writeSource(writer);
        }
    }

    // IR: generate, doGenerate, generateValue and evaluate are one step; emit gives the value once.
    @Override
    TypedName generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // The location is emitted first, so context and checked are set before doGenerate runs.
        emitLocation(writer);
        try {
            value = doGenerate(writer);
        } catch (WriterException e) {
            // A WriterException passes through unchanged, while an IrGenerationException becomes a
            // WriterException carrying only its message.
            throw e;
        } catch (IrGenerationException e) {
            throw new WriterException(e.getMessage());
        }
        return value;
    }

    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, IrGenerationException, EmitException, IOException {
        return generateValue(writer);
    }

    TypedName generateValue(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return evaluate(writer);
    }

    TypedName evaluate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return generate(writer);
    }

    TypedName emit(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // Generates only when neither value nor result holds a name, so repeated emit calls on one
        // node write its IR once.
        if (getTypedName() == null) {
            value = generate(writer);
        }
        return getTypedName();
    }

    TypedName emitOperand(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return emit(writer);
    }

    void prepare(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // The prepareIr hook, empty here, runs before the value is emitted.
        prepareIr(writer);
        emit(writer);
    }

    void prepareIr(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
    }

    void beginGenerate(final IrWriter writer) {
        emitLocation(writer);
    }

    @Override
    void emitLocation(final IrWriter writer) {
        super.emitLocation(writer);
        context = debugLocation;
        checked = debugLocation;
    }

    void ensureDeclared(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        visit(writer);
    }

    /** The address of the value the expression names (for expressions of a reference type). */
    TypedName evaluateAddress(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        return emit(writer);
    }

    TypedName getTypedName() {
        // When both are set, value wins over result.
        return value != null ? value : result;
    }

    TypedName asTypedName() {
        return getTypedName();
    }

    TypedName getResult() {
        return getTypedName();
    }
}
