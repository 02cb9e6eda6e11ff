/*
 * Accumulates one LLVM IR module as text while the tree's nodes generate themselves into it. Every
 * line goes through writeLine, which tracks whether the current block is open. A terminator
 * followed by more code therefore opens a dead block, and a label reached by fall-through gets an
 * explicit branch. Temporaries, labels and string constants come from counters shared across the
 * whole module. String constants collect in a separate globals buffer and debug metadata in
 * another, and getModule joins them after the body. Declarations get storage through bind or
 * local, and addressOf later finds that storage by identity.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a module of LLVM IR as text (typed pointers, as LLVM 14 reads them): declarations, structure types,
 * functions and their instructions. Each instruction's result is a TypedName: the IR value and its Nitro type.
 */
public class IrWriter extends SourceWriter {
    public IrWriter() {
        this(new BuildOptions());
    }

    public IrWriter(final BuildOptions options) {
        this.options = options;
    }

    BuildOptions getOptions() {
        return options;
    }

    /** An array value of the elements' values. */
    TypedName aggregate(final Type type, final TypedName... values) throws IOException {
        // Each insertvalue uses the previous step's result as its base, starting from undef. Two
        // values give %a = insertvalue T undef, v0, 0 and then %b = insertvalue T %a, v1, 1. With
        // no values the result is undef with the given type.
        String array = "undef";
        TypedName result = new TypedName(array, type);
        for (int i = 0; i < values.length; i++) {
            result = instruction("insertvalue " + type.toTypeString() + " " + array + ", " + typed(values[i]) + ", " + i, type);
            array = result.name;
        }
        return result;
    }

    /** With array bounds checks, a call of the runtime's check of the index against the length. */
    void checkBounds(final long length, final TypedName index, final SourceLocation location) throws IOException {
        // When the option is off, no code is emitted at all, and the index is not widened either.
        if (!options.arrayBoundsChecks) {
            return;
        }
        // The runtime check takes a 64-bit index, so a narrower index is zero- or sign-extended
        // according to its signedness. An index that is already i64 is passed as is.
        final TypedName wide = index.type instanceof IntegerType i && i.bits() == 64 ? index
            : convert(index.type.isUnsigned() ? "zext" : "sext", index, new Int64Type(), null);
        final String where = location == null ? "" : location.toString();
        writeLine("  call void @nitro_dbg_check_bounds_i64(i32 " + length + ", " + typed(wide) + ", i32 "
            + (location == null ? 0 : location.getLine()) + ", i32 " + (location == null ? 0 : location.getColumn()) + ", "
            + typed(stringConstant("nitro")) + ", " + typed(stringConstant(where)) + ", " + typed(stringConstant("")) + ")");
    }

    /** The module's text: what was written, then the string constants. */
    public String getModule() {
        // The order matters: function bodies come first, then the string globals. Only when some
        // function produced debug metadata are the named-metadata header and the collected
        // per-function metadata added after them.
        final StringBuilder module = new StringBuilder(toString()).append(globals);
        if (compileUnit != null) {
            // An IOException raised while writing the header is rethrown as IllegalStateException,
            // so getModule itself declares no checked exceptions.
            try {
                final SourceWriter header = new SourceWriter();
                header.writeLine("!llvm.dbg.cu = !{!" + compileUnit.id + "}");
                header.writeLine("!llvm.module.flags = !{!" + flagsId + "}");
                header.writeLine("!" + flagsId + " = !{i32 2, !\"Debug Info Version\", i32 3}");
                debugFile.writeTo(header);
                compileUnit.writeTo(header);
                for (final DebugType type : debugBuilder.getTypes()) {
                    type.writeTo(header);
                }
                module.append(header).append(metadata);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return module.toString();
    }

    /** With debug metadata: the subprogram of a function defined at the location, its types described. */
    private DebugSubprogram debugSubprogram(final FunctionDeclaration function) throws WriterException, EmitException, IOException {
        // Returns null when the debug option is off; callers treat a null subprogram as meaning no
        // debug attachments.
        if (!options.debug) {
            return null;
        }
        final SourceLocation location = function.getLocation();
        // The first function with debug info creates the builder and reserves ids in this order:
        // module flags, file, compile unit. Later functions reuse them. Without a path, the file
        // is named "nitro".
        if (compileUnit == null) {
            debugBuilder = new DebugBuilder(1);
            flagsId = debugBuilder.nextId();
            final String path = location == null || location.getPath() == null ? "nitro" : location.getPath();
            debugFile = new DebugFile(debugBuilder.nextId(), path, "");
            compileUnit = new DebugCompileUnit(debugBuilder.nextId(), debugFile);
        }
        // The subroutine type lists the return type first, then each parameter's type, each
        // described through the shared builder.
        final List<DebugTypeNode> types = new ArrayList<>();
        types.add(function.getReturnType().debugType(debugBuilder));
        for (final FunctionArgumentDeclaration parameter : function.getParameters()) {
            types.add(parameter.getDeclaredType().debugType(debugBuilder));
        }
        final DebugSubroutineType type = new DebugSubroutineType(debugBuilder.nextId(), types);
        type.writeTo(metadata);
        final DebugSubprogram subprogram = new DebugSubprogram(debugBuilder.nextId(), function.getSymbolName(), type, debugFile,
            location == null ? 0 : location.getLine(), compileUnit);
        subprogram.writeTo(metadata);
        return subprogram;
    }

    /** The !dbg attachment of a call in a function with debug metadata: its location in the function. */
    private String debugAttachment(final DebugLocation location) throws IOException {
        // Calls get no attachment when the function being written has no subprogram, which is the
        // case whenever debug is off.
        if (subprogram == null) {
            return "";
        }
        final SourceLocation at = location == null ? null : location.getLocation();
        final int id = debugBuilder.nextId();
        metadata.writeLine("!" + id + " = !DILocation(line: " + (at == null ? 0 : at.getLine()) + ", column: "
            + (at == null ? 0 : at.getColumn()) + ", scope: !" + subprogram.id + ")");
        return ", !dbg !" + id;
    }

    static String quoteName(final String name) {
        // Names built only from letters, digits and -$._, and not starting with a digit, are
        // written bare. Any other name is wrapped in quotes, so "my fn" becomes @"my fn".
        return name.matches("[-a-zA-Z$._][-a-zA-Z$._0-9]*") ? name : "\"" + name + "\"";
    }

    int nextLabelId() {
        // This counter is shared with writeLine's Dead_N labels, so each numbered label in the
        // module gets a distinct number.
        return labelId++;
    }

    private String temp() {
        // Temporaries share this counter with local slots, so the %tN numbers skip the values used
        // by slots.
        return "%t" + (temp++);
    }

    /**
     * Writes a line of the module, keeping the blocks of a function well formed: an instruction after a terminator
     * (br, ret, switch, unreachable) starts a new, unreachable block, as the code after a break or return does; a
     * label reached by falling through is branched to.
     */
    @Override
    public void writeLine(final String line) throws IOException {
        // Lines indented by two spaces are treated as instructions. If the current block is
        // closed, a fresh Dead_N label is written first, so the instruction sits in a block of its
        // own.
        if (line.startsWith("  ")) {
            if (!open) {
                block = "Dead_" + (labelId++);
                super.writeLine(block + ":");
            }
            final String op = line.trim();
            // The block stays open unless this instruction is a terminator. The ret prefix matches
            // both "ret void" and a valued return.
            open = !(op.startsWith("br ") || op.startsWith("ret") || op.startsWith("switch ") || op.equals("unreachable"));
        } else if (line.endsWith(":") && !line.startsWith(";")) {
            block = line.substring(0, line.length() - 1);
            if (open) {
                super.writeLine("  br label %" + block);
            }
            open = true;
        } else {
            // Any other line, such as define, declare, a type or a closing brace, closes tracking.
            // As a result, the entry: label that follows a define gets no branch before it.
            open = false;
        }
        super.writeLine(line);
    }

    /**
     * Each value-producing instruction gets the next %tN name and is routed through writeLine, so
     * block tracking sees it.
     */
    private TypedName instruction(final String text, final Type type) throws IOException {
        final String name = temp();
        writeLine("  " + name + " = " + text);
        return new TypedName(name, type);
    }

    /**
     * Formats an operand as its IR type followed by its name, for example "i32 %t3".
     */
    private static String typed(final TypedName value) {
        return value.type.toTypeString() + " " + value.name;
    }

    DebugLocation debugLocation(final SourceLocation location) {
        return location == null ? null : new DebugLocation(location);
    }

    public void writeDeclare(final String signature) throws IOException {
        writeLine("declare " + signature);
    }

    void label(final String name) throws IOException {
        writeLine(name + ":");
    }

    void branch(final String label, final DebugLocation location) throws IOException {
        writeLine("  br label %" + label);
    }

    void branchIf(final TypedName condition, final String whenTrue, final String whenFalse, final DebugLocation location) throws IOException {
        writeLine("  br i1 " + condition.name + ", label %" + whenTrue + ", label %" + whenFalse);
    }

    TypedName binary(final String op, final TypedName left, final TypedName right, final DebugLocation location) throws IOException {
        // The right operand is written by name only, because LLVM takes the type from the left
        // operand; the left operand's type is also the result type.
        return instruction(op + " " + typed(left) + ", " + right.name, left.type);
    }

    TypedName xor(final TypedName left, final TypedName right, final DebugLocation location) throws IOException {
        return binary("xor", left, right, location);
    }

    /**
     * Uses the same operand form as binary, but the result type is passed in, because a comparison
     * yields a different type from its operands.
     */
    TypedName compare(final String op, final TypedName left, final TypedName right, final Type resultType, final DebugLocation location) throws IOException {
        return instruction(op + " " + typed(left) + ", " + right.name, resultType);
    }

    TypedName convert(final String op, final TypedName value, final Type target, final DebugLocation location) throws IOException {
        return instruction(op + " " + typed(value) + " to " + target.toTypeString(), target);
    }

    TypedName bitcast(final TypedName value, final Type target, final DebugLocation location) throws IOException {
        return convert("bitcast", value, target, location);
    }

    TypedName emitBitCast(final TypedName value, final Type target, final DebugLocation location) throws IOException {
        return bitcast(value, target, location);
    }

    TypedName intToPtr(final TypedName value, final Type target, final DebugLocation location) throws IOException {
        return convert("inttoptr", value, target, location);
    }

    TypedName getElementPointer(final Type resultType, final TypedName pointer, final boolean inBounds, final TypedName... indices) throws IOException {
        // The first type in the instruction is the pointer's pointee type. The indices follow in
        // order, each with its own type.
        final StringBuilder s = new StringBuilder("getelementptr ").append(inBounds ? "inbounds " : "")
            .append(pointer.type.getPointee().toTypeString()).append(", ").append(typed(pointer));
        for (final TypedName index : indices) {
            s.append(", ").append(typed(index));
        }
        return instruction(s.toString(), resultType);
    }

    TypedName constant(final Type type, final long value) {
        return new TypedName(Long.toString(value), type);
    }

    TypedName constant(final Type type, final NumberValueExpression value) {
        if (value instanceof BooleanValueExpression b) {
            return new TypedName(b.getValue() ? "true" : "false", type);
        }
        if (value instanceof FloatValueExpression f) {
            // Floats are written as the 16 hex digits of the double's raw bits, so 1.0 gives
            // 0x3FF0000000000000.
            return new TypedName("0x" + String.format("%016X", Double.doubleToRawLongBits(f.getValue())), type);
        }
        // Any other value must be an IntegerValueExpression, or the cast fails.
        return new TypedName(Long.toString(((IntegerValueExpression) value).getValue()), type);
    }

    TypedName zero(final Type type) {
        // Vectors use zeroinitializer whatever their element type. Scalars get 0.0, false or 0
        // according to their kind.
        final Type t = type instanceof VectorType v ? v.getElementType() : type;
        if (type instanceof VectorType) {
            return new TypedName("zeroinitializer", type);
        }
        return new TypedName(t instanceof FloatType ? "0.0" : t instanceof BooleanType ? "false" : "0", type);
    }

    TypedName load(final Type type, final TypedName address) throws IOException {
        // The address is written as a typed pointer to the loaded type, for example load i32, i32*
        // %x.
        return instruction("load " + type.toTypeString() + ", " + type.toTypeString() + "* " + address.name, type);
    }

    void store(final TypedName value, final TypedName address) throws IOException {
        // The pointer type is derived from the value's type, so the value must already carry the
        // slot's type; local relies on this by retyping its initial value.
        writeLine("  store " + typed(value) + ", " + value.type.toTypeString() + "* " + address.name);
    }

    TypedName increment(final TypedName value, final boolean increment, final DebugLocation location) throws IOException {
        // Floats add or subtract 1.0 and integers 1, keeping the operand's type. For an i32 %t2,
        // an increment writes add i32 %t2, 1.
        final boolean isFloat = value.type instanceof FloatType;
        return instruction((isFloat ? (increment ? "fadd " : "fsub ") : (increment ? "add " : "sub ")) + typed(value)
            + (isFloat ? ", 1.0" : ", 1"), value.type);
    }

    TypedName unary(final String op, final TypedName value, final DebugLocation location) throws IOException {
        final Type t = value.type instanceof VectorType v ? v.getElementType() : value.type;
        switch (op) {
            case "-":
                // Negation uses fneg for floats. Other types are subtracted from a zero of the
                // same type, which for vectors is zeroinitializer.
                return t instanceof FloatType ? instruction("fneg " + typed(value), value.type)
                    : instruction("sub " + value.type.toTypeString() + " " + zero(value.type).name + ", " + value.name, value.type);
            // Logical not xors with true. Any other operator is bitwise not, an xor with -1. Both
            // constants are repeated across vector lanes.
            case "!":
                return instruction("xor " + typed(value) + ", " + splat(value.type, "true"), value.type);
            default:
                return instruction("xor " + typed(value) + ", " + splat(value.type, "-1"), value.type);
        }
    }

    private static String splat(final Type type, final String scalar) {
        // Scalars use the text as is, while a vector repeats it once per lane: a 2-lane i32 vector
        // of -1 gives <i32 -1, i32 -1>.
        if (!(type instanceof VectorType v)) {
            return scalar;
        }
        final StringBuilder s = new StringBuilder("<");
        for (long i = 0; i < v.getLength(); i++) {
            s.append(i > 0 ? ", " : "").append(v.getElementType().toTypeString()).append(' ').append(scalar);
        }
        return s.append('>').toString();
    }

    /** The label of the block being written. */
    String block() {
        return block;
    }

    /** The value that came from the block the branch came from. */
    TypedName phi(final TypedName a, final String fromA, final TypedName b, final String fromB) throws IOException {
        // The result type is taken from a, so b must share it. Each label named must be a direct
        // predecessor of the current block.
        return instruction("phi " + a.type.toTypeString() + " [ " + a.name + ", %" + fromA + " ], [ " + b.name + ", %" + fromB + " ]", a.type);
    }

    TypedName emitSplat(final VectorType type, final Expression element, final DebugLocation location) throws IOException {
        final TypedName value = element.getTypedName();
        // Puts the value into lane 0 of a one-lane vector. A shuffle with an all-zero mask then
        // copies lane 0 into every lane of the target length.
        final String one = "<1 x " + value.type.toTypeString() + ">";
        final TypedName first = instruction("insertelement " + one + " undef, " + typed(value) + ", i32 0", value.type);
        return instruction("shufflevector " + one + " " + first.name + ", " + one + " undef, <" + type.getLength()
            + " x i32> zeroinitializer", type);
    }

    TypedName emitVector(final VectorType type, final Expression[] elements, final DebugLocation location) throws IOException {
        // Lanes are filled in order starting from undef, each insertelement building on the
        // previous one. With no elements the result is null.
        String vector = "undef";
        TypedName result = null;
        for (int i = 0; i < elements.length; i++) {
            result = instruction("insertelement " + type.toTypeString() + " " + vector + ", " + typed(elements[i].getTypedName())
                + ", i32 " + i, type);
            vector = result.name;
        }
        return result;
    }

    /** The element of an array or vector: its address when the array is addressed, else its value. */
    TypedName element(final TypedName array, final TypedName index, final Type type) throws IOException {
        // A reference result type means an address is wanted. If the array variable holds a
        // pointer, that pointer is loaded and indexed directly. Otherwise the array's own storage
        // is indexed, with a leading 0 to step through the pointer to it.
        if (type instanceof ReferenceType r) {
            final Type base = array.type.getDereferenced();
            if (base instanceof PointerType) {
                final TypedName pointer = load(base, array);
                return instruction("getelementptr inbounds " + r.getReferent().toTypeString() + ", " + typed(pointer) + ", " + typed(index), type);
            }
            return instruction("getelementptr inbounds " + base.toTypeString() + ", " + base.toTypeString() + "* " + array.name
                + ", i32 0, " + typed(index), type);
        }
        // A non-reference result takes the element's value out with extractelement.
        return instruction("extractelement " + typed(array) + ", " + typed(index), type);
    }

    TypedName addressOf(final Declaration declaration, final Type type) throws WriterException {
        // Functions need no storage slot: their signature value is returned as is, and the given
        // type is ignored.
        if (declaration instanceof FunctionDeclaration f) {
            return f.getSignature();
        }
        final String slot = slots.get(declaration);
        // A declaration that was neither bound nor given a local slot is an error, reported with
        // the declaration's name.
        if (slot == null) {
            throw new WriterException("No storage for " + declaration.getName());
        }
        return new TypedName(slot, type);
    }

    /** Gives a declaration (a variable or port of the component) its storage. */
    void bind(final Declaration declaration, final String address) {
        // Keys compare by identity, so a clone of a declaration does not share this storage.
        slots.put(declaration, address);
    }

    /** Defines a function without parameters that runs the block (a component's entry point). */
    void writeBlockFunction(final String symbol, final BlockStatement... blocks) throws CodegenException, WriterException, EmitException, IOException {
        // Each non-null block is entered through its own Block_N label, reached by an explicit
        // branch, and then generated. The function ends with ret void.
        writeLine("define void @" + quoteName(symbol) + "() {");
        writeLine("entry:");
        for (final BlockStatement block : blocks) {
            if (block != null) {
                final int id = nextLabelId();
                branch("Block_" + id, null);
                label("Block_" + id);
                block.generate(this);
                // After a block that always exits, the BlockEnd_N label gives the next branch or
                // the final ret a block to sit in.
                if (block.alwaysExits()) {
                    label("BlockEnd_" + id);
                }
            }
        }
        ret(null);
        writeLine("}");
    }

    /** A stack slot for a local variable (or parameter), with its initial value. */
    void local(final VariableDeclaration variable, final TypedName initial) throws IOException {
        // The slot name joins the variable's name and the temp counter, as in %x.7, so two
        // variables named x in one function get distinct slots.
        final String slot = "%" + variable.getName() + "." + (temp++);
        writeLine("  " + slot + " = alloca " + variable.getDeclaredType().toTypeString());
        slots.put(variable, slot);
        // The initial value is retyped to the declared type, so store writes the slot's pointer
        // type.
        if (initial != null) {
            store(new TypedName(initial.name, variable.getDeclaredType()), new TypedName(slot, variable.getDeclaredType()));
        }
    }

    TypedName call(final Type returnType, final TypedName function, final List<TypedName> arguments, final DebugLocation location) throws IOException {
        // When println output is off, calls to the runtime's print functions are dropped and a
        // result with an empty name is returned instead.
        if (!options.printlnOutput && function.name.startsWith("@nitro_dbg_print")) {
            return new TypedName("", returnType);
        }
        final StringBuilder s = new StringBuilder("call ").append(returnType.toTypeString()).append(' ').append(function.name).append('(');
        for (int i = 0; i < arguments.size(); i++) {
            s.append(i > 0 ? ", " : "").append(typed(arguments.get(i)));
        }
        // The debug attachment goes after the argument list. A void call gets no result name,
        // because LLVM does not allow naming a void value.
        s.append(')').append(debugAttachment(location));
        if (returnType.isVoid()) {
            writeLine("  " + s);
            return new TypedName("", returnType);
        }
        return instruction(s.toString(), returnType);
    }

    /**
     * The target goes first, as the implicit first argument, and each element of the raw list must
     * be a TypedName. The function's type must be a FunctionType, since it supplies the return
     * type.
     */
    TypedName invokeMethod(final TypedName target, final TypedName function, final List arguments) throws IOException {
        final List<TypedName> all = new ArrayList<>();
        all.add(target);
        for (final Object argument : arguments) {
            all.add((TypedName) argument);
        }
        return call(((FunctionType) function.type).getReturnType(), function, all, null);
    }

    TypedName stringConstant(final String text) {
        // The text gets a terminating NUL and is encoded as UTF-8. Printable ASCII other than
        // quote and backslash stays literal, and every other byte becomes a \XX hex escape, so
        // "hi" becomes c"hi\00" in a [3 x i8] global.
        final byte[] bytes = (text + "\0").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        final StringBuilder s = new StringBuilder();
        for (final byte b : bytes) {
            s.append(b >= 32 && b < 127 && b != '"' && b != '\\' ? String.valueOf((char) b) : String.format("\\%02X", b & 0xFF));
        }
        final String name = "@.str." + (strings++);
        globals.append(name).append(" = private constant [").append(bytes.length).append(" x i8] c\"").append(s).append("\"\n");
        // The returned value is a constant getelementptr to the first byte, so it works as an i8
        // pointer operand without emitting an instruction.
        return new TypedName("getelementptr inbounds ([" + bytes.length + " x i8], [" + bytes.length + " x i8]* " + name
            + ", i32 0, i32 0)", new PointerType(new Int8Type(), true));
    }

    void ret(final TypedName value) throws IOException {
        writeLine(value == null ? "  ret void" : "  ret " + typed(value));
    }

    /** A failed assertion tells the runtime its expression and where it stands, then traps. */
    void assertion(final TypedName condition, final String text, final SourceLocation location) throws IOException {
        // Control splits to AssertFail_N and AssertOk_N, which share one id. The failure block
        // calls the runtime with the expression text and the location, traps, and ends in
        // unreachable, so writeLine treats the block as closed.
        final int id = nextLabelId();
        branchIf(condition, "AssertOk_" + id, "AssertFail_" + id, null);
        label("AssertFail_" + id);
        writeLine("  call void @nitro_assertion_failed(" + typed(stringConstant("nitro")) + ", "
            + typed(stringConstant(location == null ? "" : location.getPath())) + ", " + typed(stringConstant("")) + ", "
            + typed(stringConstant(text)) + ", " + typed(stringConstant("")) + ", i32 " + (location == null ? 0 : location.getLine())
            + ", i32 " + (location == null ? 0 : location.getColumn()) + ", i1* null)");
        writeLine("  call void @llvm.trap()");
        writeLine("  unreachable");
        label("AssertOk_" + id);
    }

    /** Declares a function without a body, or defines one with it. */
    void writeFunction(final FunctionDeclaration function) throws CodegenException, WriterException, EmitException, IOException {
        // Parameter names %argN are written only for a definition. A function without a body
        // becomes a declare that lists only the types.
        final StringBuilder s = new StringBuilder(function.getReturnType().toTypeString()).append(" @")
            .append(quoteName(function.getSymbolName())).append('(');
        final List<FunctionArgumentDeclaration> parameters = function.getParameters();
        for (int i = 0; i < parameters.size(); i++) {
            s.append(i > 0 ? ", " : "").append(parameters.get(i).getDeclaredType().toTypeString());
            if (function.getBody() != null) {
                s.append(" %arg").append(i);
            }
        }
        s.append(')');
        if (function.getBody() == null) {
            writeDeclare(s.toString());
            return;
        }
        // The subprogram is held in a field so that every call generated inside the body can
        // attach its location to it. It is cleared after the closing brace.
        subprogram = debugSubprogram(function);
        writeLine("define " + s + (subprogram == null ? "" : " !dbg !" + subprogram.id) + " {");
        writeLine("entry:");
        for (int i = 0; i < parameters.size(); i++) {
            // Each parameter is copied into its own stack slot, so the body reads and writes
            // parameters like locals through addressOf.
            local(parameters.get(i), new TypedName("%arg" + i, parameters.get(i).getDeclaredType()));
        }
        function.getBody().generate(this);
        // A body that can fall off its end gets ret void in a void function, and unreachable
        // otherwise.
        if (!function.getBody().alwaysExits()) {
            if (function.getReturnType().isVoid()) {
                ret(null);
            } else {
                writeLine("  unreachable");
            }
        }
        writeLine("}");
        subprogram = null;
    }

    void writeStructure(final StructureDeclaration structure) throws CodegenException, EmitException, IOException {
        // computeLayout runs before the type is written. Fields appear in declaration order as the
        // type's members, for example %Point = type { i32, i32 }.
        structure.computeLayout();
        final StringBuilder s = new StringBuilder();
        for (final VariableDeclaration field : structure.getFields()) {
            s.append(s.length() > 0 ? ", " : "").append(field.getDeclaredType().toTypeString());
        }
        writeLine("%" + structure.getName() + " = type { " + s + " }");
    }

    private final BuildOptions options;
    /**
     * Per-function debug nodes collect here, and getModule places them after the header.
     */
    private final SourceWriter metadata = new SourceWriter();
    private DebugBuilder debugBuilder;
    private DebugFile debugFile;
    private DebugCompileUnit compileUnit;
    private DebugSubprogram subprogram;
    private int flagsId;
    private int labelId = 1;
    /**
     * Whether the block being written can still take instructions. It is false between functions
     * and after a terminator.
     */
    private boolean open;
    /**
     * Label of the current block; block() returns it so callers can name the incoming block of a
     * phi.
     */
    private String block;
    /**
     * Shared by temporaries and local slots and never reset, so names stay unique across the whole
     * module.
     */
    private int temp;
    private int strings;
    private final StringBuilder globals = new StringBuilder();
    private final Map<Declaration, String> slots = new IdentityHashMap<>();
}
