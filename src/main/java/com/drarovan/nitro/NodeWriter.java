/*
 * Turns a node tree into the bytes of a .nitrobin file, held in memory until toByteArray is
 * called. writeObject dispatches on the value: null and lists become marker shorts, arrays go out
 * as lists, and a node writes itself through its writeTo(SerialWriter) with this writer passed
 * along. The node's own code then calls the field writers and the end mark here, so nested nodes
 * and lists recurse through writeObject.
 */
package com.drarovan.nitro;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Writes nodes into the binary AST of a .nitrobin file: each node is its class identifier, its fields and an end
 * mark. SerialWriter and ObjectWriter are this writer under the names some node classes use.
 */
public class NodeWriter {
    /**
     * These markers are negative, and enum ordinals never are, so a reader can tell a null, list
     * or end mark from a class identifier by the first short.
     */
    static final int NULL = -1;
    static final int LIST = -2;
    static final int END = -3;

    NodeWriter() {
    }

    /**
     * DataOutputStream does not buffer, so every byte written so far is already in bytes.
     */
    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public void writeClassId(final NodeKind kind) throws IOException {
        out.writeShort(kind.ordinal());
    }

    public void writeKind(final NodeKind kind) throws IOException {
        writeClassId(kind);
    }

    public void write(final NodeKind kind) throws IOException {
        writeClassId(kind);
    }

    public void writeEnd() throws IOException {
        out.writeShort(END);
    }

    public void end() throws IOException {
        writeEnd();
    }

    /** Writes a node, a list or array of them, or null. */
    public void writeObject(final Object object) throws IOException {
        if (object == null) {
            out.writeShort(NULL);
        } else if (object instanceof List<?> list) {
            // Example: a list holding one null is written as -2, then the int 1, then -1; an empty
            // list is -2 followed by 0.
            out.writeShort(LIST);
            out.writeInt(list.size());
            for (final Object item : list) {
                writeObject(item);
            }
        } else if (object instanceof Object[] array) {
            // An array goes out exactly as a list of the same items, so a reader cannot tell the
            // two apart.
            writeObject(Arrays.asList(array));
        } else if (object instanceof SyntaxElement node) {
            // The node writes its own class identifier, fields and end mark through this writer.
            node.writeTo((SerialWriter) this);
        } else {
            // Any other value, such as a String, fails here; strings go through writeString
            // instead.
            throw new IOException("Can't serialize " + object.getClass().getName());
        }
    }

    public void writeObjects(final Object[] objects) throws IOException {
        writeObject(objects);
    }

    public void writeOptionalObject(final Object object) throws IOException {
        writeObject(object);
    }

    public void write(final SyntaxElement node) throws IOException {
        writeObject(node);
    }

    public void write(final List<?> list) throws IOException {
        writeObject(list);
    }

    public void write(final boolean value) throws IOException {
        writeBoolean(value);
    }

    public void writeBoolean(final boolean value) throws IOException {
        out.writeBoolean(value);
    }

    public void writeLong(final long value) throws IOException {
        out.writeLong(value);
    }

    public void writeDouble(final double value) throws IOException {
        out.writeDouble(value);
    }

    public void writeString(final String value) throws IOException {
        out.writeUTF(value);
    }

    public void writeOptionalString(final String value) throws IOException {
        // A boolean presence flag comes first, so a null string is the single byte false.
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    public void writeStrings(final List<String> values) throws IOException {
        // The int count lets a reader know how many strings follow.
        out.writeInt(values.size());
        for (final String value : values) {
            out.writeUTF(value);
        }
    }

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
}
