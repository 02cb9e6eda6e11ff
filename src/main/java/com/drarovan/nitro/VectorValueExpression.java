/*
 * Vector literal node: a fixed list of element expressions, each of which must have a NumberType
 * and be compatible with every other element. Type resolution wraps, resolves and simplifies every
 * element. It then picks one element type by a fixed precedence, casts every element to that type,
 * and builds a VectorType whose length is the element count. Code generation emits a splat of one
 * value when every slot holds the same expression object, and builds the full vector otherwise.
 * Copies are deep: each element and the source location are duplicated, but the resolved vector
 * type is not.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Debug;

final class VectorValueExpression extends ValueExpression {
    /**
     * Deserializing constructor; it reads the element list that serialize writes.
     */
    public VectorValueExpression(NodeReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this(reader.readList());
    }

    /**
     * The list is copied into a new array. vectorType stays null until resolveTypes runs.
     */
    VectorValueExpression(final List list) {
        this.elements = (Expression[]) list.toArray(new Expression[0]);
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        // Only the elements are written; the vector type is not stored, and resolveTypes builds
        // it.
        writer.writeClassId(NodeClassId.VectorValueExpression);
        writer.writeObjects(this.elements);
        writer.end();
    }

    @Override
    Type getType() {
        return this.vectorType;
    }

    @Override
    public void validate(final DeviceProcessor deviceProcessor) throws BindException, LinkException {
        super.validate(deviceProcessor);
        // Each element is validated with this node's own processor, read after the super call.
        for (final Expression expression : this.elements) {
            expression.validate(this.getProcessor());
        }
        // If resolution ran first, the type is validated here. If validation ran first,
        // resolveTypes validates the type through its isValidated check.
        if (this.vectorType != null && !this.vectorType.isValidated()) {
            this.vectorType.validate(this.getProcessor());
        }
    }

    @Override
    boolean hasSideEffects() {
        // The vector has side effects if any element does; an empty vector has none.
        for (final Expression expression : this.elements) {
            if (expression.hasSideEffects()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeTo(final SourceWriter writer) throws IOException {
        // Prints as `<[a, b, c]>`, with ", " only between elements.
        writer.write("<[");
        boolean first = true;
        for (final Expression expression : this.elements) {
            if (!first) {
                writer.write(", ");
            }
            else {
                first = false;
            }
            expression.writeTo(writer);
        }
        writer.write("]>");
    }

    @Override
    protected void resolveTypes() throws CodegenException, EmitException {
        // An empty vector is an error, because no element type could be chosen and allElementsSame
        // reads elements[0].
        if (this.elements.length < 1) {
            throw new EmptyVectorException(this);
        }
        for (int i = 0; i < this.elements.length; ++i) {
            // Each element is wrapped in two ReferenceDereferenceExpression layers, resolved, and
            // then replaced in the array by its simplified form.
            this.elements[i] = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(this.elements[i]));
            this.elements[i].resolve();
            this.elements[i] = this.elements[i].simplify();
        }
        FloatLiteralType floatLiteralType = null;
        FloatType floatType = null;
        IntegerLiteralType integerLiteralType = null;
        IntegerType integerType = null;
        BooleanType booleanType = null;
        // Records the type seen for each kind, and a later element of the same kind overwrites an
        // earlier one. Any type that is not a NumberType aborts resolution. A NumberType that
        // matches none of the listed kinds is skipped.
        for (final Expression expression : this.elements) {
            final Type type;
            if (!((type = expression.getType()) instanceof NumberType)) {
                throw new NumberTypeExpectedException(type, this.getLocation());
            }
            if (type instanceof FloatLiteralType) {
                floatLiteralType = (FloatLiteralType)type;
            }
            else if (type instanceof IntegerLiteralType) {
                integerLiteralType = (IntegerLiteralType)type;
            }
            else if (type instanceof FloatType) {
                floatType = (FloatType)type;
            }
            else if (type instanceof IntegerType) {
                integerType = (IntegerType)type;
            }
            else {
                if (!(type instanceof BooleanType)) {
                    continue;
                }
                booleanType = (BooleanType)type;
            }
        }
        // Every pair is checked, so the cost grows with the square of the length. The first
        // mismatch reports the earlier element against the later element's type; for example,
        // elements 0 and 2 that do not match report elements[0] with the type of elements[2].
        for (int k = 0; k < this.elements.length - 1; ++k) {
            final Type type2 = this.elements[k].getType();
            for (int l = k + 1; l < this.elements.length; ++l) {
                final Type type3 = this.elements[l].getType();
                if (!type2.isCompatibleWith(type3)) {
                    throw new TypeMismatchException(this.elements[k], type3);
                }
            }
        }
        // The element type is chosen in this order: FloatType, float literal, IntegerType, integer
        // literal, boolean. For example, an integer literal, a float literal and an IntegerType
        // variable give the float literal's type, because no FloatType is present.
        NumberType elementType;
        if (floatType != null) {
            elementType = floatType;
        }
        else if (floatLiteralType != null) {
            elementType = floatLiteralType;
        }
        else if (integerType != null) {
            elementType = integerType;
        }
        else if (integerLiteralType != null) {
            elementType = integerLiteralType;
        }
        else {
            // Reached only when every element's type is a NumberType outside all the listed kinds.
            if (booleanType == null) {
                throw new IllegalStateException("We must have at least one number type...");
            }
            elementType = booleanType;
        }
        for (int n = 0; n < this.elements.length; ++n) {
            // Every element passes through CastExpression.cast to the chosen type, including
            // elements that already have it.
            this.elements[n] = CastExpression.cast(this.elements[n], elementType, this.getProcessor(), true);
        }
        // The length is the element count as an integer expression, so three elements give a
        // VectorType of length 3 over the chosen type.
        this.vectorType = new VectorType(elementType, new IntegerValueExpression(this.elements.length));
        // The new type is validated only if this node was validated already; otherwise validate
        // handles it later.
        if (this.isValidated()) {
            this.vectorType.validate(this.getProcessor());
        }
        this.vectorType.resolve();
        // The simplified type replaces the one just built.
        this.vectorType = this.vectorType.simplifyType();
    }

    @Override
    void visit(final IrWriter irWriter) {
    }

    /**
     * Makes no rewrite. It only asserts that this node is simplified and that each element is
     * resolved, then returns this same node, which is what simplify, simplifyElement and
     * simplifyAsStatement return.
     */
    public VectorValueExpression simplifyVector() throws CodegenException, EmitException {
        assert Debug.check(this.isSimplified());
        for (int i = 0; i < this.elements.length; ++i) {
            assert Debug.check(this.elements[i].isResolved());
        }
        return this;
    }

    @Override
    public Statement asStatement() {
        return this.copy();
    }

    @Override
    public Statement simplifyAsStatement() throws CodegenException, EmitException {
        return this.simplifyVector();
    }

    @Override
    public TypedName generateValue(final IrWriter irWriter) throws CodegenException, WriterException, EmitException, IOException {
        this.emitLocation(irWriter);
        // This test uses object identity, not equal values. The shared expression is generated
        // once and splatted only when every slot holds the very same object, and a one-element
        // vector always takes this path.
        if (this.allElementsSame()) {
            final Expression expression;
            (expression = this.elements[0]).generate(irWriter);
            this.result = irWriter.emitSplat(this.vectorType, expression, debugLocation);
        }
        else {
            // Each element is generated in order before the vector is assembled from their
            // results.
            for (final Expression expression : this.elements) {
                expression.generate(irWriter);
            }
            this.result = irWriter.emitVector(this.vectorType, this.elements, debugLocation);
        }
        return this.result;
    }

    /**
     * Compares with ==. It needs at least one element, which resolveTypes enforces.
     */
    private boolean allElementsSame() {
        final Expression first = this.elements[0];
        for (final Expression expression : this.elements) {
            if (first != expression) {
                return false;
            }
        }
        return true;
    }

    @Override
    public TypeNames simplifyElement() throws CodegenException, EmitException {
        return this.simplifyVector();
    }

    @Override
    public TypeNames copyElement() {
        return this.copy();
    }

    public VectorValueExpression copy() {
        // Each element is copied, the location is carried over, and the copy's vector type is left
        // null, so the copy must be resolved again.
        final ArrayList<Expression> list = new ArrayList<Expression>();
        for (final Expression expression : this.elements) {
            list.add(expression.copyExpression());
        }
        final VectorValueExpression vectorValueExpression;
        (vectorValueExpression = new VectorValueExpression(list)).setLocation(this.getLocation());
        return vectorValueExpression;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    boolean isConstant() {
        for (final Expression expression : this.elements) {
            if (!expression.isConstant()) {
                return false;
            }
        }
        return true;
    }

    @Override
    boolean isLiteral() {
        for (final Expression expression : this.elements) {
            if (!expression.isLiteral()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the live array, so a caller's writes to it change this node.
     */
    public Expression[] getElements() {
        return this.elements;
    }

    @Override
    public ValueExpression copyValue() {
        return this.copy();
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        return this.simplifyVector();
    }

    @Override
    public Expression copyExpression() {
        return this.copy();
    }

    /**
     * Length is fixed at construction; resolveTypes replaces the slots in place.
     */
    private final Expression[] elements;
    /**
     * Null until resolveTypes sets it to the simplified VectorType of the chosen element type.
     */
    private VectorType vectorType;
}
