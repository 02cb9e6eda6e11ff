/*
 * Models an array literal in the expression tree: it serializes itself, prints itself back as
 * source, binds its elements to a scope, works out its type, folds its elements and emits them as
 * one aggregate value. setScope passes the scope on to every element. analyze uses that scope for
 * its casts and stores the array type, which getType and doGenerate then read, so analyze has to
 * run before either of them.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An array written element by element: [a, b, c].
 */
public final class ArrayValueExpression extends ValueExpression {
    public ArrayValueExpression(final List<Expression> elements) {
        // The list is copied into a private ArrayList because analyze and simplify replace
        // elements in place, and the caller's list must not change.
        this.elements = new ArrayList<>(elements);
    }

    public ArrayValueExpression(final NodeReader reader) throws Exception {
        // Reads the element list back, as the counterpart of serialize.
        this(reader.readList());
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.ArrayValueExpression);
        writer.writeObject(elements);
        writer.end();
    }

    public List<Expression> getElements() {
        return elements;
    }

    @Override
    Type getType() {
        return type;
    }

    @Override
    boolean isConstant() {
        // An empty list counts as constant because the loop never runs; analyze rejects that case
        // later.
        for (final Expression element : elements) {
            if (!element.isConstant()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        for (final Expression element : elements) {
            element.setScope(scope);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        // The element type is taken from the first element, so an empty literal has nothing to
        // take it from.
        if (elements.isEmpty()) {
            throw new EmitException(getLocation(), "An array needs at least one element");
        }
        for (int i = 0; i < elements.size(); i++) {
            // Each element is wrapped for dereferencing and stored back at its index, so the steps
            // below see the wrapped values.
            final Expression element = ReferenceDereferenceExpression.of(elements.get(i));
            elements.set(i, element);
        }
        // The elements are cast to their common type; where they have none (arrays of other element types), they
        // stay as they are for the cast to the array's declared type.
        Type elementType = elements.get(0).getType();
        // Folds commonType left to right and stops at the first null; for the literal [x, 2] with
        // an f32 x, the type starts as f32 and is combined with the literal's type.
        for (int i = 1; i < elements.size() && elementType != null; i++) {
            elementType = BinaryExpression.commonType(elementType, elements.get(i).getType());
        }
        if (elementType == null) {
            elementType = elements.get(0).getType();
        } else {
            for (int i = 0; i < elements.size(); i++) {
                // Casts every element, including ones already of that type, to the common type so
                // that aggregate gets uniform values.
                elements.set(i, CastExpression.cast(elements.get(i), elementType, getScope(), false));
            }
        }
        // The length becomes an integer literal, so three elements give an array of elementType
        // with length 3.
        type = new ArrayType(elementType, new IntegerValueExpression(elements.size()));
    }

    @Override
    public Expression simplify() throws CodegenException, EmitException {
        for (int i = 0; i < elements.size(); i++) {
            elements.set(i, elements.get(i).simplify());
        }
        return this;
    }

    @Override
    protected TypedName doGenerate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        final TypedName[] values = new TypedName[elements.size()];
        for (int i = 0; i < values.length; i++) {
            // Elements are emitted in index order, so the side effects of any element call run
            // left to right before the aggregate is built.
            values[i] = elements.get(i).emit(writer);
        }
        return writer.aggregate(type, values);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.write('[');
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                writer.write(", ");
            }
            elements.get(i).writeSource(writer);
        }
        writer.write(']');
    }

    @Override
    public Object clone() {
        // Each element is copied with copyAsExpression. Only the location carries over, so the
        // copy's type stays unset until it is analyzed again.
        final List<Expression> copies = new ArrayList<>();
        for (final Expression element : elements) {
            copies.add(element.copyAsExpression());
        }
        final ArrayValueExpression copy = new ArrayValueExpression(copies);
        copy.setLocation(getLocation());
        return copy;
    }

    private final List<Expression> elements;
    private Type type;
}
