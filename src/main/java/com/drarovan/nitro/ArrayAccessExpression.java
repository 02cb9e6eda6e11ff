/*
 * Represents indexing into an array, a vector or a pointer target. Analysis settles the array and
 * index and works out the element type. Simplification folds a constant vector literal with a
 * constant index into the chosen element. Generation emits the array, then the index, adds a
 * bounds check when the length is known, and asks the writer for the element.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

/**
 * An element of an array or a lane of a vector: a[i].
 */
public final class ArrayAccessExpression extends Expression {
    public ArrayAccessExpression(final Expression array, final Expression index) {
        this.array = array;
        this.index = index;
    }

    public ArrayAccessExpression(final NodeReader reader) throws Exception {
        this((Expression) reader.readObject(), (Expression) reader.readObject());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ArrayAccessExpression);
        writer.writeObject(array);
        writer.writeObject(index);
        writer.end();
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        array.setScope(scope);
        index.setScope(scope);
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // An array expression without a scope of its own takes this node's, so it can still
        // resolve names.
        if (array.getScope() == null && getScope() != null) {
            array.setScope(getScope());
        }
        array.ensureAnalyzed();
        array = array.simplify();
        // The index is read as a value rather than a reference before its type is checked.
        index = ReferenceDereferenceExpression.of(index);
        if (!(index.getType() instanceof IntegerType)) {
            throw new TypeMismatchException(index, new Int32Type());
        }
        final Type t = array.getType();
        // The element type comes from the dereferenced type, so a reference to an array indexes
        // like the array itself.
        final Type base = t.getDereferenced();
        final Type element;
        if (base instanceof VectorType v) {
            element = v.getElementType();
        } else if (base instanceof ArrayType a) {
            element = a.getPointee();
        } else if (base instanceof PointerType p) {
            element = p.getPointee();
        } else {
            throw new EmitException(getLocation(), describe() + ": " + array.describe() + " is not an array or a vector");
        }
        // A reference array keeps the element a reference of the same constness: indexing a const
        // reference to an int array gives a const reference to int, while a plain array value
        // gives a plain int.
        type = t instanceof ReferenceType r ? new ReferenceType(element, r.isConst()) : element;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    int precedence() {
        return 2;
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        // Only the index is simplified here; analyze has already simplified the array.
        index = index.simplify();
        if (array instanceof VectorValueExpression vector && vector.isConstant() && index instanceof IntegerValueExpression i) {
            final Expression[] elements = vector.getElements();
            // The negative check runs on the long value before the cast, so an index of -1 or of
            // elements.length is rejected rather than wrapped.
            if (i.getValue() < 0 || i.getValue() >= elements.length) {
                throw new EmitException(getLocation(), "Index " + i.getValue() + " is out of bounds");
            }
            return elements[(int) i.getValue()];
        }
        return this;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // The array is emitted before the index, which sets the order of their side effects.
        final TypedName a = array.emit(writer);
        final TypedName i = index.emit(writer);
        final Type base = array.getType().getDereferenced();
        // Only arrays and vectors have a length to check against; a pointer target is indexed
        // without a check.
        if (base instanceof ArrayType arrayType) {
            writer.checkBounds(arrayType.getLength(), i, getLocation());
        } else if (base instanceof VectorType vectorType) {
            writer.checkBounds(vectorType.getLength(), i, getLocation());
        }
        return writer.element(a, i, type);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        print(writer, array);
        writer.write('[');
        index.writeSource(writer);
        writer.write(']');
    }

    @Override
    public Object clone() {
        // The copy gets copies of both operands and the location, but not the element type, so it
        // has to be analyzed again.
        final ArrayAccessExpression copy = new ArrayAccessExpression(array.copyAsExpression(), index.copyAsExpression());
        copy.setLocation(getLocation());
        return copy;
    }

    private Expression array;
    private Expression index;
    private Type type;
}
