/*
 * A structure declaration: an ordered member list plus the one StructureType that names it.
 * Binding gives the members a child scope named after the structure, and analysis analyses each
 * member. Layout walks the non-static variables in order to fill an offset list, a total size and
 * an alignment. Size and alignment are computed on first request and then cached, and offsets are
 * indexed in getFields order.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * struct Name { members }: variables laid out in order (each at its alignment), constants and functions.
 */
public class StructureDeclaration extends Declaration {
    public StructureDeclaration(final String name, final List members) {
        this.name = name;
        // The list is copied, so later changes to the caller's list do not reach the structure.
        // The type is made once here and returned for every use.
        this.members = new ArrayList<>(members);
        this.type = new StructureType(this);
    }

    public StructureDeclaration(final NodeReader reader) throws Exception {
        this(reader.readString(), reader.readList());
    }

    /** The structure declared by the source (struct Name { ... }). */
    public static StructureDeclaration parse(final String source) {
        try {
            // Parse errors become IllegalArgumentException, with "<runtime>" as the source name.
            return NitroParser.parseStructure(source, "<runtime>");
        } catch (EmitException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public void serialize(final NodeWriter writer) throws IOException {
        writer.writeClassId(NodeKind.StructureDeclaration);
        writer.writeString(name);
        writer.writeObject(members);
        writer.end();
    }

    @Override
    public String getName() {
        return name;
    }

    public List<Declaration> getMembers() {
        return members;
    }

    Declaration getMember(final String memberName) {
        // The first member with the name wins, and null means there is none. memberName must not
        // be null.
        for (final Declaration member : members) {
            if (memberName.equals(member.getName())) {
                return member;
            }
        }
        return null;
    }

    public StructureType getStructType() {
        return type;
    }

    public StructureType getStructureType() {
        return type;
    }

    @Override
    public void setScope(final DeviceProcessor scope) throws BindException, LinkException {
        super.setScope(scope);
        // Members are bound in a new child scope named after the structure, not in the enclosing
        // scope.
        final DeviceProcessor inner = new DeviceProcessor(scope, name);
        for (final Declaration member : members) {
            member.setScope(inner);
        }
    }

    @Override
    protected void analyze() throws CodegenException, EmitException {
        for (final Declaration member : members) {
            member.ensureAnalyzed();
        }
    }

    public void resolveMembers() throws CodegenException, EmitException {
        ensureAnalyzed();
    }

    /** Lays the variables out in order, each at an offset of its alignment. */
    public void computeLayout() throws CodegenException, EmitException {
        ensureAnalyzed();
        offsets.clear();
        int offset = 0;
        int alignment = 1;
        for (final VariableDeclaration field : getFields()) {
            final Type t = field.getDeclaredType();
            final int a = Math.max(1, t.getAlignment());
            // Rounds the offset up to a multiple of the field's alignment. For a field of size 1
            // and alignment 1 followed by one of size 4 and alignment 4, the offsets are 0 and
            // (1+3)/4*4 = 4, and the running end is 8.
            offset = (offset + a - 1) / a * a;
            offsets.add(offset);
            offset += t.getByteSize();
            alignment = Math.max(alignment, a);
        }
        this.alignment = alignment;
        // The total is padded to the largest alignment: 8 in the example above. With no fields,
        // size is 0 and alignment is 1.
        this.size = (offset + alignment - 1) / alignment * alignment;
        laidOut = true;
    }

    /** The member variables (not the static ones or the constants). */
    List<VariableDeclaration> getFields() {
        final List<VariableDeclaration> fields = new ArrayList<>();
        for (final Declaration member : members) {
            if (member instanceof VariableDeclaration v && !v.isStatic()) {
                fields.add(v);
            }
        }
        return fields;
    }

    int getOffset(final int field) {
        // Requires computeLayout to have run, directly or through getByteSize or getAlignment. The
        // index follows the getFields order.
        return offsets.get(field);
    }

    int getByteSize() {
        // Layout runs only once here; later member changes are not seen unless computeLayout is
        // called again.
        if (!laidOut) {
            layOut();
        }
        return size;
    }

    int getAlignment() {
        if (!laidOut) {
            layOut();
        }
        return alignment;
    }

    private void layOut() {
        try {
            computeLayout();
        } catch (CodegenException | EmitException e) {
            // Checked errors become IllegalStateException, so size queries need no throws clause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Writes the structure's IR type. */
    public void emitType(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        writer.writeStructure(this);
    }

    void generate(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        emitType(writer);
    }

    @Override
    public void writeSource(final SourceWriter writer) throws IOException {
        writer.writeToken("struct");
        writer.writeToken(name);
        writer.writeLine();
        writer.writeLine("{");
        writer.indent();
        for (final Declaration member : members) {
            NitroFile.writeDeclaration(writer, member);
        }
        writer.outdent();
        writer.writeLine("}");
    }

    @Override
    public Object clone() {
        final List<Declaration> copies = new ArrayList<>();
        for (final Declaration member : members) {
            copies.add(member.copyAsDeclaration());
        }
        // The members are copied and the copy gets its own StructureType, so a copy does not count
        // as the same type as the original.
        final StructureDeclaration copy = new StructureDeclaration(name, copies);
        copy.setExported(isExported());
        copy.setLocation(getLocation());
        return copy;
    }

    private final String name;
    private final List<Declaration> members;
    private final StructureType type;
    private final List<Integer> offsets = new ArrayList<>();
    private int size;
    private int alignment = 1;
    private boolean laidOut;
}
