/*
 * Rebuilds objects from a DataInputStream over a byte array, starting at an offset. readObject
 * reads a short tag: the NULL tag gives null, the LIST tag gives a count and that many nested
 * objects, and any other value must be a NodeKind ordinal whose class is built by reflection and
 * must be followed by the END tag. A node's reader constructor pulls its own fields through the
 * other read methods, so the fields must lie in the stream in the order that constructor reads
 * them.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the binary AST that NodeWriter writes: each node is made by its class's constructor that takes a reader
 * (or, for a node without fields, its constructor without arguments). SerialReader and IrReader are this reader
 * under the names some node classes use.
 */
public class NodeReader {
    NodeReader(final byte[] bytes, final int offset) {
        // Bytes before the offset are never read; the stream runs from the offset to the array's
        // end.
        this.in = new DataInputStream(new ByteArrayInputStream(bytes, offset, bytes.length - offset));
    }

    public Object readObject() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        final int id = in.readShort();
        if (id == NodeWriter.NULL) {
            return null;
        }
        if (id == NodeWriter.LIST) {
            // A list is an int count, then that many objects, each read through readObject, so
            // lists may nest and may hold nulls.
            final int size = in.readInt();
            final List<Object> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(readObject());
            }
            return list;
        }
        // With 68 kinds, ids 0 to 67 pass; any other value that is not the NULL or LIST tag is
        // rejected.
        if (id < 0 || id >= NodeKind.values().length) {
            throw new InvalidClassIdentifierException(id);
        }
        final Object node = construct(NodeKind.values()[id]);
        // The node's constructor has consumed its fields by now, so a short other than END means
        // it read too much or too little; the value found is reported.
        final int end = in.readShort();
        if (end != NodeWriter.END) {
            throw new InvalidClassIdentifierException(end);
        }
        return node;
    }

    private Object construct(final NodeKind kind) throws IllegalAccessException, InstantiationException,
        NoSuchMethodException, InvocationTargetException {
        final Class<?> c;
        try {
            c = kind.nodeClass();
        } catch (ClassNotFoundException e) {
            // A kind with no class of its name is reported as a missing constructor, keeping the
            // callers' exception list unchanged.
            throw new NoSuchMethodException(kind.name());
        }
        for (final Constructor<?> constructor : c.getDeclaredConstructors()) {
            // A constructor qualifies when its single parameter type can hold an IrReader; it is
            // given this reader.
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isAssignableFrom(IrReader.class)) {
                constructor.setAccessible(true);
                return constructor.newInstance(this);
            }
        }
        // Without a reader constructor the node is made with no arguments; if there is no such
        // constructor, getDeclaredConstructor throws NoSuchMethodException.
        final Constructor<?> constructor = c.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    public Object readNode() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        return readObject();
    }

    public Object read() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        return readObject();
    }

    public Object readOptionalObject() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        return readObject();
    }

    /**
     * The cast is unchecked: a non-list object fails with ClassCastException, and the NULL tag
     * gives null.
     */
    public List readList() throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        return (List) readObject();
    }

    public boolean readBoolean() throws IOException {
        return in.readBoolean();
    }

    public long readLong() throws IOException {
        return in.readLong();
    }

    public double readDouble() throws IOException {
        return in.readDouble();
    }

    public String readString() throws IOException {
        return in.readUTF();
    }

    /**
     * An optional string is a boolean flag, followed by the UTF string only when the flag is true.
     */
    public String readOptionalString() throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    /**
     * An int count, then that many UTF strings, with no null marker per item.
     */
    public List<String> readStrings() throws IOException {
        final int size = in.readInt();
        final List<String> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            values.add(in.readUTF());
        }
        return values;
    }

    /**
     * True once all bytes after the offset are consumed, since available() on a byte-array stream
     * counts the bytes left.
     */
    boolean atEnd() throws IOException {
        return in.available() == 0;
    }

    private final DataInputStream in;
}
