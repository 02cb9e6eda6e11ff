/*
 * Holds a file's declarations and drives them through the front-end stages: built by parse from
 * source or by deserialize from binary data, then validate binds each declaration to a scope,
 * resolve analyzes, simplify folds bodies and visit writes IR. Analysis uses the scopes validate
 * sets, so the stages must run in that order. Post-process and post-events blocks are handled by
 * the file itself, each in its own child scope with a void return type. serialize and deserialize
 * share a header of a four-byte magic and a two-byte big-endian version ahead of the object data.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;
import com.drarovan.base.serial.SerializationException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Nitro source file: its declarations, parsed from source or read from the binary AST of a .nitrobin file. A
 * component file may declare ports and blocks; an imported module only functions, structures, constants and
 * variables.
 */
public final class NitroFile {
    public static final int COMPONENT_MODE = 0;
    public static final int IMPORT_MODE = 1;

    private static final byte[] MAGIC = "NTRB".getBytes(StandardCharsets.US_ASCII);
    private static final int VERSION = 1;

    private NitroFile(final int mode, final List<Declaration> declarations, final String path) throws EmitException {
        this.mode = mode;
        this.declarations = declarations;
        this.path = path;
        // An imported module rejects ports and any unnamed declaration other than an import.
        if (mode == IMPORT_MODE) {
            for (final Declaration declaration : declarations) {
                if (declaration instanceof PortDeclaration || declaration.getName() == null && !(declaration instanceof ImportDeclaration)) {
                    throw new EmitException(declaration.getLocation(), "An imported module declares no ports or blocks");
                }
            }
        }
    }

    /** Parses the source (UTF-8 bytes); a syntax error names its line and column. */
    public static NitroFile parse(final int mode, final byte[] bytes, final String path) throws EmitException {
        // The bytes are decoded as UTF-8 before parsing; the path goes to the parser and is kept
        // for getPath.
        return new NitroFile(mode, NitroParser.parseFile(new String(bytes, StandardCharsets.UTF_8), path), path);
    }

    /** Reads the binary AST of a .nitrobin file. */
    public static NitroFile deserialize(final int mode, final byte[] bytes) throws IOException, SerializationException,
        NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {
        // Input shorter than the magic plus two version bytes, or with other leading bytes, is
        // rejected.
        if (bytes.length < MAGIC.length + 2 || !Arrays.equals(Arrays.copyOf(bytes, MAGIC.length), MAGIC)) {
            throw new SerializationException("Not a .nitrobin file");
        }
        // The two bytes after the magic form a big-endian version: 0x00 0x01 gives (0 << 8) | 1 =
        // 1.
        final int version = ((bytes[MAGIC.length] & 0xFF) << 8) | (bytes[MAGIC.length + 1] & 0xFF);
        if (version != VERSION) {
            throw new SerializationException("Unsupported .nitrobin version " + version);
        }
        final IrReader reader = new IrReader(bytes, MAGIC.length + 2);
        final List declarations = reader.readList();
        // Trailing bytes after the list are an error, not ignored.
        if (!reader.atEnd()) {
            throw new SerializationException("Data after the end of the .nitrobin file");
        }
        try {
            // A deserialized file has no path.
            return new NitroFile(mode, new ArrayList<>(declarations), null);
        } catch (EmitException e) {
            throw new SerializationException(e.getMessage());
        }
    }

    /** The binary AST of the file (a .nitrobin file's contents). */
    public byte[] serialize() throws IOException {
        final ObjectWriter writer = new ObjectWriter();
        writer.writeObject(declarations);
        final byte[] body = writer.toByteArray();
        // copyOf pads with zeros after the magic, and the version and body are written into that
        // space.
        final byte[] bytes = Arrays.copyOf(MAGIC, MAGIC.length + 2 + body.length);
        // The version is written high byte first, matching the read in deserialize.
        bytes[MAGIC.length] = (byte) (VERSION >> 8);
        bytes[MAGIC.length + 1] = (byte) VERSION;
        System.arraycopy(body, 0, bytes, MAGIC.length + 2, body.length);
        return bytes;
    }

    public List<Declaration> getDeclarations() {
        return declarations;
    }

    public String getPath() {
        return path;
    }

    public int getMode() {
        return mode;
    }

    public void setImported(final boolean imported) {
        this.imported = imported;
    }

    public boolean isImported() {
        return imported;
    }

    /** The modules the file imports. */
    public List<String> getImports() {
        // Import declarations in file order, duplicates kept.
        final List<String> imports = new ArrayList<>();
        for (final Declaration declaration : declarations) {
            if (declaration instanceof ImportDeclaration i) {
                imports.add(i.getModule());
            }
        }
        return imports;
    }

    /** Binds each declaration to the scope: their names are declared there. */
    public void validate(final DeviceProcessor scope) throws BindException, LinkException {
        // The scope is kept on the file as well as handed to each declaration.
        this.scope = scope;
        for (final Declaration declaration : declarations) {
            declaration.setScope(scope);
            final BlockStatement block = postBlock(declaration);
            if (block != null) {
                // Each post block gets a fresh child scope, named post, with a void return type.
                final DeviceProcessor blockScope = new DeviceProcessor(scope, "post");
                blockScope.setReturnType(new VoidType());
                block.setScope(blockScope);
            }
        }
    }

    /** The block of a post_process or post_events declaration (they leave their block to the file). */
    private static BlockStatement postBlock(final Declaration declaration) {
        if (declaration instanceof PostProcessBlockDeclaration b) {
            return b.getBlock();
        }
        return declaration instanceof PostEventsBlockDeclaration b ? b.getBlock() : null;
    }

    /** Analyses each declaration: types, names and operands are checked. */
    public void resolve() throws CodegenException, EmitException {
        for (final Declaration declaration : declarations) {
            // Post blocks are analyzed right after their declaration, in the scope validate gave
            // them.
            declaration.ensureAnalyzed();
            final BlockStatement block = postBlock(declaration);
            if (block != null) {
                block.ensureAnalyzed();
            }
        }
    }

    /** Folds the constants of the bodies and returns the file. */
    public NitroFile simplify() throws CodegenException, EmitException {
        for (final Declaration declaration : declarations) {
            if (declaration instanceof FunctionDeclaration f) {
                f.simplifyBody();
            } else if (declaration instanceof InitBlockDeclaration b) {
                b.simplifyBody();
            } else if (declaration instanceof ProcessBlockDeclaration b) {
                b.simplifyBody();
            } else if (postBlock(declaration) != null) {
                postBlock(declaration).simplifyAsStatement();
            } else if (declaration instanceof StructureDeclaration s) {
                for (final Declaration member : s.getMembers()) {
                    if (member instanceof FunctionDeclaration f) {
                        f.simplifyBody();
                    }
                }
            }
        }
        return this;
    }

    /** Writes the file's structures, the storage of an imported module's variables and the functions into the module. */
    public void visit(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        // Three passes: all structure types first, then imported variable storage, then functions,
        // so the types and globals precede every function in the module.
        for (final Declaration declaration : declarations) {
            if (declaration instanceof StructureDeclaration s) {
                s.emitType(writer);
            }
        }
        for (final Declaration declaration : declarations) {
            // Variables get globals here only in an imported file; a component's variables live in
            // the state structure instead.
            if (imported && declaration instanceof VariableDeclaration v) {
                final String slot = "@" + IrWriter.quoteName(v.getName());
                writer.writeLine(slot + " = internal global " + v.getDeclaredType().toTypeString() + " "
                    + (v.getInitializer() instanceof NumberValueExpression n ? writer.constant(v.getDeclaredType(), n).name : "zeroinitializer"));
                writer.bind(v, slot);
            }
        }
        for (final Declaration declaration : declarations) {
            if (declaration instanceof FunctionDeclaration f) {
                f.emit(writer);
            }
        }
    }

    public void writeSource(final SourceWriter writer) throws IOException {
        for (final Declaration declaration : declarations) {
            writeDeclaration(writer, declaration);
        }
    }

    /** The file's source. */
    public String print() {
        final SourceWriter writer = new SourceWriter();
        try {
            writeSource(writer);
        } catch (IOException e) {
            // An IOException is rethrown as IllegalStateException, so print declares no checked
            // exception.
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }

    /** Writes a declaration of a file or structure: one that does not end in a block ends with a semicolon. */
    static void writeDeclaration(final SourceWriter writer, final Declaration declaration) throws IOException {
        if (declaration instanceof PortDeclaration) {
            // Only ports write their annotations before the declaration.
            declaration.writeAnnotations(writer);
        }
        declaration.writeSource(writer);
        if (!(declaration instanceof StructureDeclaration || declaration instanceof FunctionDeclaration
            || declaration instanceof InitBlockDeclaration || declaration instanceof ProcessBlockDeclaration
            || declaration instanceof PostProcessBlockDeclaration || declaration instanceof PostEventsBlockDeclaration)) {
            writer.writeLine(";");
        }
    }

    private final int mode;
    private final List<Declaration> declarations;
    private final String path;
    private boolean imported;
    private DeviceProcessor scope;
}
