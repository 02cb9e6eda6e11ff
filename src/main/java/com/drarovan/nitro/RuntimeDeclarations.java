/*
 * Builds a fixed catalogue of built-in declarations that compiled code can refer to: external
 * function declarations (LLVM intrinsics and runtime helper symbols, often as whole overload
 * families), named floating constants, and event structures. The constructor fills three lists,
 * and insertion order is the order in which declarations are later written. bindTarget must run
 * first, because it stores the DeviceProcessor and attaches every function, constant and structure
 * to it. writeDefinitions then resolves the constants, lays out the structures and derives the EC
 * error-code constant from the target; it dereferences the target, so it cannot run while the
 * target is still null. writeModule emits a debug intrinsic declaration, then every function, then
 * every structure type.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Instances hold raw, untyped lists; each element's type is fixed by the add method that filled it
 * and is restored by a cast wherever a list is iterated.
 */
class RuntimeDeclarations {

    /**
     * FunctionDeclaration objects. Many share one source name (for example dbg_print or sqrt) and
     * differ only in argument types and symbol name, so the list can hold hundreds of overloads.
     */
    private final List functions;
    /**
     * ConstantDeclaration objects. writeDefinitions resolves and evaluates them in list order.
     */
    private final List constants;
    /**
     * StructureDeclaration objects. They are created unexported and emitted in list order by
     * writeModule.
     */
    private final List structures;
    /**
     * Null until bindTarget runs. writeDefinitions, and every loop that passes getTarget() to a
     * declaration, rely on it being set.
     */
    private DeviceProcessor target;

    /**
     * Registration order matters only for emission order. The calls do not depend on each other,
     * except that the two SynthConfig-driven methods read the build options and spectrum size
     * once, here, so later changes to the config are not picked up.
     */
    public RuntimeDeclarations(final SynthConfig synthConfig) {
        this.constants = new ArrayList();
        this.functions = new ArrayList();
        this.structures = new ArrayList();
        this.addTrapFunctions();
        this.addFloatFpClassIntrinsics();
        this.addExpectIntrinsics();
        this.addDebugPrintFunctions();
        // Each single-name math call adds 128 declarations: f32, f64, and f32/f64 vectors of 1 to
        // 63 elements. For example, sqrt gives llvm.sqrt.f32 and llvm.sqrt.v4f64.
        this.addLlvmMathFunctions("sqrt", 1);
        this.addLlvmMathFunctions("sin", 1);
        this.addLlvmMathFunctions("cos", 1);
        this.addLlvmMathFunctions("pow", 2);
        this.addLlvmMathFunctions("exp", 1);
        this.addLlvmMathFunctions("exp2", 1);
        this.addLlvmMathFunctions("log", 1);
        this.addLlvmMathFunctions("log10", 1);
        this.addLlvmMathFunctions("log2", 1);
        // The source name and the intrinsic name differ here. fmin(a, b) on f32 becomes a call to
        // llvm.minnum.f32, and on a 4-element f64 vector it becomes a call to llvm.minnum.v4f64.
        this.addLlvmMathOverloads("fmin", "minnum", 2);
        this.addLlvmMathOverloads("fmax", "maxnum", 2);
        this.addLlvmMathFunctions("fabs", 1);
        this.addLlvmMathFunctions("fma", 3);
        this.addLlvmMathFunctions("fmuladd", 3);
        this.addLlvmMathFunctions("copysign", 2);
        this.addLlvmMathFunctions("floor", 1);
        this.addLlvmMathFunctions("ceil", 1);
        this.addLlvmMathFunctions("trunc", 1);
        this.addLlvmMathFunctions("rint", 1);
        this.addLlvmMathFunctions("nearbyint", 1);
        this.addLlvmMathFunctions("round", 1);
        // atan is declared only for the two scalar float types, with no vector overloads, and maps
        // to a runtime symbol rather than an intrinsic.
        this.addCppFunction("atan", new Float32Type(), 1);
        this.addCppFunction("atan", new Float64Type(), 1);
        // The signed families add 4 scalar types plus 63 vector lengths times 4 element types,
        // which is 256 declarations each. The unsigned families add the same count using u8 to
        // u64.
        this.addLlvmIntOverloads("smax", "smax", 2);
        this.addLlvmIntOverloads("smin", "smin", 2);
        this.addLlvmUnsignedOverloads("umax", "umax", 2);
        this.addLlvmUnsignedOverloads("umin", "umin", 2);
        this.addFftFunctions();
        this.addWindowFunctions();
        this.addFirLookupFunction();
        this.addRand();
        this.addNoteEvent(synthConfig);
        this.addNoteTriggerEvent(synthConfig);
        this.addWavetableEvent();
        this.addBufferEvent();
        this.addSpectrumEvent(synthConfig);
        // The same value, π, is registered under both an ASCII name and the Greek letter, so
        // either spelling resolves.
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "PI", new FloatValueExpression(Math.PI)));
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "\u03c0", new FloatValueExpression(Math.PI)));
        // TAU is 2π, about 6.2831853.
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "TAU", new FloatValueExpression(2.0d * Math.PI)));
        // 2^-23, the spacing of f32 values just above 1.0
        this.constants.add(new ConstantDeclaration(FloatLiteralType.instance(), "SILENCE_THRESHOLD",
                new FloatValueExpression(1.1920928955078125e-07)));
        // Math.nextAfter with a float start returns a float, so this is the smallest positive
        // float (about 1.4e-45) widened to double, not the smallest positive double.
        this.constants
                .add(new ConstantDeclaration(FloatLiteralType.instance(), "NEAR_POS_ZERO",
                        new FloatValueExpression(Math.nextAfter(0.0f, 1.0d))));
        // This mirrors NEAR_POS_ZERO: the negative float closest to zero, about -1.4e-45.
        this.constants
                .add(new ConstantDeclaration(FloatLiteralType.instance(), "NEAR_NEG_ZERO",
                        new FloatValueExpression(Math.nextAfter(0.0f, -1.0d))));
        // This literal equals Float.MAX_VALUE written as a double.
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "F32_MAX",
                        new FloatValueExpression(3.4028234663852886E38)));
        // F32_MIN is the smallest positive subnormal float, the same value as NEAR_POS_ZERO. It is
        // not the most negative f32.
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "F32_MIN",
                        new FloatValueExpression(1.401298464324817e-45)));
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "F64_MAX",
                        new FloatValueExpression(Double.MAX_VALUE)));
        // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not a negative bound.
        this.constants.add(
                new ConstantDeclaration(FloatLiteralType.instance(), "F64_MIN",
                        new FloatValueExpression(Double.MIN_VALUE)));
    }

    /**
     * Declares the two argument-free trap intrinsics and the runtime hook for failed assertions.
     * The source names use underscores because the symbol names contain dots.
     */
    private void addTrapFunctions() {
        FunctionDeclaration trap = new FunctionDeclaration("llvm_trap", new VoidType(),
                Collections.emptyList(), null, false);
        trap.setSymbolName("llvm.trap");
        this.functions.add(trap);
        FunctionDeclaration debugTrap = new FunctionDeclaration("llvm_debugtrap", new VoidType(),
                Collections.emptyList(), null, false);
        debugTrap.setSymbolName("llvm.debugtrap");
        this.functions.add(debugTrap);
        // The assertion hook takes five string pointers, the line and column as i32, and a pointer
        // to a boolean. Argument order here fixes the call signature that callers must match.
        List assertionArguments = List.of(new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "device_name"),
                new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "source_location"),
                new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "pretty_function_name"),
                new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "expression"),
                new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "message"),
                new FunctionArgumentDeclaration(new Int32Type(), "line"),
                new FunctionArgumentDeclaration(new Int32Type(), "column"),
                new FunctionArgumentDeclaration(new PointerType(new BooleanType(), true),
                        "ignore_this_assertion"));
        FunctionDeclaration assertionFailed = new FunctionDeclaration("nitro_assertion_failed", new VoidType(),
                assertionArguments, null, false);
        assertionFailed.setSymbolName("nitro_assertion_failed");
        this.functions.add(assertionFailed);
    }

    /**
     * One declaration per type, with the source name llvm.expect and a symbol suffixed by the
     * type's LLVM name. Value, expected value and result all share the same type.
     */
    private void addExpectIntrinsic(final Type type) {
        FunctionDeclaration declaration = new FunctionDeclaration("llvm.expect", type, List
                .of(new FunctionArgumentDeclaration(type, "value"),
                        new FunctionArgumentDeclaration(type, "expected_value")), null, true);
        declaration.setSymbolName("llvm.expect." + type.llvmName());
        this.functions.add(declaration);
    }

    /**
     * Covers bool and the signed and unsigned 8- to 64-bit integers. Float types get no expect
     * overload.
     */
    private void addExpectIntrinsics() {
        this.addExpectIntrinsic(new BooleanType());
        this.addExpectIntrinsic(new Int8Type());
        this.addExpectIntrinsic(new UInt8Type());
        this.addExpectIntrinsic(new Int16Type());
        this.addExpectIntrinsic(new UInt16Type());
        this.addExpectIntrinsic(new Int32Type());
        this.addExpectIntrinsic(new UInt32Type());
        this.addExpectIntrinsic(new Int64Type());
        this.addExpectIntrinsic(new UInt64Type());
    }

    /**
     * The result type is supplied by the caller: bool for a scalar, or a bool vector of matching
     * length for a vector. The i32 fp_classes argument carries the class mask.
     */
    private void addFpClassIntrinsic(final Type valueType, final Type resultType) {
        FunctionDeclaration declaration = new FunctionDeclaration("llvm.is.fpclass", resultType, List
                .of(new FunctionArgumentDeclaration(valueType, "value"),
                        new FunctionArgumentDeclaration(new Int32Type(), "fp_classes")), null, true);
        // The symbol suffix comes from the IR form of the value type, so each scalar and each
        // vector length gets a distinct symbol.
        declaration.setSymbolName("llvm.is.fpclass." + TypeNames.suffixOf(valueType.toIrType()));
        this.functions.add(declaration);
    }

    private void addFpClassIntrinsics(final Type type) {
        this.addFpClassIntrinsic(type, new BooleanType());

        // Vector lengths run from 1 to 63, so each float type yields 64 declarations: one scalar
        // plus 63 vectors.
        for (int size = 1; size < 64; ++size) {
            this.addFpClassIntrinsic(new VectorType(type, new IntegerValueExpression(size)),
                    new VectorType(new BooleanType(), new IntegerValueExpression(size)));
        }

    }

    private void addFloatFpClassIntrinsics() {
        this.addFpClassIntrinsics(new Float32Type());
        this.addFpClassIntrinsics(new Float64Type());
    }

    /**
     * Built from member declarations rather than parsed source. Both sizes start at 0 and data
     * starts as a null pointer, so a fresh event describes an empty table.
     */
    private void addWavetableEvent() {
        ArrayList members = new ArrayList();
        members.add(new VariableDeclaration(null, new Int32Type(), "table_size", new IntegerValueExpression(0L)));
        members.add(new VariableDeclaration(null, new Int32Type(), "cycle_size", new IntegerValueExpression(0L)));
        PointerType dataType = new PointerType(new Float32Type(), false);
        members.add(new VariableDeclaration(null, dataType, "data", new NullPointerExpression()));
        StructureDeclaration structure = new StructureDeclaration("WavetableEvent", members);
        structure.setExported(false);
        this.structures.add(structure);
    }

    /**
     * dbg_print is overloaded on its single argument type: string, i32, f32 and f64. Each overload
     * maps to its own runtime symbol, so overload resolution decides which one is called.
     */
    private void addDebugPrintFunctions() {
        ArrayList arguments = new ArrayList();
        arguments.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "message"));
        FunctionDeclaration declaration = new FunctionDeclaration("dbg_print", new VoidType(), arguments, null, false);
        declaration.setSymbolName("nitro_dbg_print_string");
        this.functions.add(declaration);
        arguments = new ArrayList();
        arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "number"));
        declaration = new FunctionDeclaration("dbg_print", new VoidType(), arguments, null, false);
        declaration.setSymbolName("nitro_dbg_print_int");
        this.functions.add(declaration);
        arguments = new ArrayList();
        arguments.add(new FunctionArgumentDeclaration(new Float32Type(), "number"));
        declaration = new FunctionDeclaration("dbg_print", new VoidType(), arguments, null, false);
        declaration.setSymbolName("nitro_dbg_print_float");
        this.functions.add(declaration);
        arguments = new ArrayList();
        arguments.add(new FunctionArgumentDeclaration(new Float64Type(), "number"));
        declaration = new FunctionDeclaration("dbg_print", new VoidType(), arguments, null, false);
        declaration.setSymbolName("nitro_dbg_print_double");
        this.functions.add(declaration);
        arguments = new ArrayList();
        declaration = new FunctionDeclaration("dbg_print_endl", new VoidType(), arguments, null, false);
        declaration.setSymbolName("nitro_dbg_print_endl");
        this.functions.add(declaration);
        // The bounds check takes a 64-bit index against a 32-bit upper bound, followed by the
        // line, the column and three string pointers. Its argument order must match the runtime
        // symbol.
        arguments = new ArrayList();
        arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "upper_bound"));
        arguments.add(new FunctionArgumentDeclaration(new Int64Type(), "index"));
        arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "line"));
        arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "column"));

        arguments.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "device_name"));
        arguments.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "source_location"));
        arguments.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type(), true), "pretty_function_name"));
        declaration = new FunctionDeclaration("nitro_dbg_check_bounds", new VoidType(), arguments, null, false);
        declaration.setSymbolName("nitro_dbg_check_bounds_i64");
        this.functions.add(declaration);
    }

    /**
     * For each of the seven power-of-two sizes from 128 to 8192, this declares a forward and a
     * backward transform. Both arguments are references to f32 arrays of exactly that length.
     * Because the overloads differ only in array length, the symbol carries the size, for example
     * nitro_fft_forward_1024. An array of any other length matches no overload.
     */
    private void addFftFunctions() {
        int[] sizes = {128, 256, 512, 1024, 2048, 4096, 8192};
        int count = sizes.length;

        for (int index = 0; index < count; ++index) {
            int size = sizes[index];
            List forwardArguments = new ArrayList();
            forwardArguments.add(new FunctionArgumentDeclaration(
                    new ReferenceType(new ArrayType(new Float32Type(), new IntegerValueExpression(size)), true), "values_in"));
            forwardArguments.add(new FunctionArgumentDeclaration(
                    new ReferenceType(new ArrayType(new Float32Type(), new IntegerValueExpression(size)), false),
                    "complex_out"));
            FunctionDeclaration forward = new FunctionDeclaration("fft_forward", new VoidType(), forwardArguments, null, false);
            forward.setSymbolName("nitro_fft_forward_" + size);
            this.functions.add(forward);
            List backwardArguments = new ArrayList();
            backwardArguments.add(new FunctionArgumentDeclaration(
                    new ReferenceType(new ArrayType(new Float32Type(), new IntegerValueExpression(size)), true), "complex_in"));
            backwardArguments.add(new FunctionArgumentDeclaration(
                    new ReferenceType(new ArrayType(new Float32Type(), new IntegerValueExpression(size)), false),
                    "values_out"));
            FunctionDeclaration backward = new FunctionDeclaration("fft_backward", new VoidType(), backwardArguments, null, false);
            backward.setSymbolName("nitro_fft_backward_" + size);
            this.functions.add(backward);
        }

    }

    /**
     * A single non-overloaded declaration. It returns one f32 computed from a sub-sample position,
     * a buffer pointer and an offset.
     */
    private void addFirLookupFunction() {
        List arguments = new ArrayList();
        arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "sub_sample_position"));
        arguments.add(new FunctionArgumentDeclaration(new PointerType(new Float32Type(), true), "p_buffer"));
        arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "offset"));
        FunctionDeclaration declaration = new FunctionDeclaration("fir_lookup_mono", new Float32Type(), arguments, null, false);
        declaration.setSymbolName("nitro_fir_lookup_mono");
        this.functions.add(declaration);
    }

    /**
     * Uses the same size list as the FFT declarations. Each size gets one window_fill_buffer
     * overload whose symbol is suffixed with the size.
     */
    private void addWindowFunctions() {
        int[] sizes = {128, 256, 512, 1024, 2048, 4096, 8192};
        int count = sizes.length;

        for (int index = 0; index < count; ++index) {
            int size = sizes[index];
            List arguments = new ArrayList();
            arguments.add(new FunctionArgumentDeclaration(
                    new ReferenceType(new ArrayType(new Float32Type(), new IntegerValueExpression(size)), false), "window_buffer"));
            arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "window_type"));
            arguments.add(new FunctionArgumentDeclaration(new BooleanType(), "is_sqrt"));
            FunctionDeclaration declaration = new FunctionDeclaration("window_fill_buffer", new VoidType(), arguments, null, false);
            declaration.setSymbolName("nitro_window_fill_buffer_" + size);
            this.functions.add(declaration);
        }

    }

    /**
     * The structure is assembled as source text and parsed, so the appended fragments must
     * concatenate into valid syntax, including the semicolons inside each string. The four i8
     * fields all default to 0.
     */
    private void addNoteTriggerEvent(final SynthConfig synthConfig) {
        StringBuilder source = new StringBuilder();
        source.append("struct NoteTriggerEvent{");
        source.append("i8 gate = 0;");
        source.append("i8 key = 0;");
        source.append("i8 velocity = 0;");
        source.append("i8 channel = 0;");
        // checkInvariants is compiled into the structure only when checks are enabled. It asserts
        // key and velocity in 0..127 and channel in 0..15, then returns true.
        if (synthConfig.getBuildOptions().checksEnabled()) {
            source.append("bool checkInvariants()");
            source.append(" {assert key >= 0;assert key <= 127;assert channel >= 0;assert channel <= 15;assert velocity >= 0;assert velocity <= 127;").append("return true;}");
        }
        source.append("}");
        StructureDeclaration structure = StructureDeclaration.parse(source.toString());
        structure.setExported(false);
        this.structures.add(structure);
    }

    /**
     * Like NoteTriggerEvent, this is parsed from source. The static constants are integer codes
     * for the type field, and type defaults to INVALID.
     */
    private void addNoteEvent(final SynthConfig synthConfig) {
        StringBuilder source = new StringBuilder();
        source.append("struct NoteEvent{");
        source.append("static const constexpr i32 NOTE_ON = 0;");
        source.append("static const constexpr i32 NOTE_OFF = 1;");
        source.append("static const constexpr i32 NOTE_CHOKE = 8;");
        source.append("static const constexpr i32 MIDI = 7;");
        source.append("static const constexpr i32 SHORT_SYSEX = 11;");
        source.append("static const constexpr i32 PARAMETER_TRANSPOSE = 2;");
        source.append("static const constexpr i32 PARAMETER_GAIN = 3;");
        source.append("static const constexpr i32 PARAMETER_PAN = 4;");
        source.append("static const constexpr i32 PARAMETER_TIMBRE = 5;");
        source.append("static const constexpr i32 PARAMETER_PRESSURE = 6;");
        source.append("static const constexpr i32 INVALID = 9;");
        source.append("static const constexpr i32 ONSET_DRUM_CLASSIFICATION = 16;");
        source.append("i32 type = INVALID;");
        source.append("i32 channel = 0;");
        source.append("i32 key = 0;");
        source.append("f32 v = 0;");
        source.append("i32 ramptime = 0;");
        source.append("i32 midi = 0;");
        source.append("i32 sysexLength = 0;");
        // Holds up to 16 payload bytes. sysexLength records how many are used and is checked to
        // lie in 0..16.
        source.append("u8[16] sysex;");
        // Because type starts as INVALID and checkInvariants asserts type != INVALID, a default
        // event fails the check until its type is set.
        if (synthConfig.getBuildOptions().checksEnabled()) {
            source.append("bool checkInvariants()");
            source.append(
                    " {assert key >= 0;assert key <= 127;assert channel >= 0;assert channel <= 15;assert type != INVALID;assert sysexLength >= 0;assert sysexLength <= 16;");
            // For MIDI events whose midi value has a high nibble other than all ones, the low
            // nibble must equal channel. For example, midi 0x93 requires channel 3, while midi
            // 0xF8 skips the test.
            source.append("assert ramptime >= 0;assert type == MIDI && ((midi & 0xF0) != 0xF0)"
                    + " ? (midi & 0x0F) == channel : true;");
            // Each range check applies only to its own type, and every other type falls through to
            // true. A PARAMETER_PAN event with v = 1.5 fails, but a NOTE_ON event with the same v
            // passes.
            source.append(
                    "assert type == PARAMETER_TRANSPOSE ? (-128 <= v && v <= 128) : true;assert type == PARAMETER_GAIN ? (0 <= v && v <= 2) : true;assert type == PARAMETER_PAN ? (-1 <= v && v <= 1) : true;");
            // The final ternary is split across two appends, so the trailing "true;" on the next
            // line completes this expression.
            source.append(
                    "assert type == PARAMETER_TIMBRE ? (-1 <= v && v <= 1) : true;assert type == PARAMETER_PRESSURE ? (0 <= v && v <= 1) : ");
            source.append("true;return true;}");
        }
        source.append("}");
        StructureDeclaration structure = StructureDeclaration.parse(source.toString());
        structure.setExported(false);
        this.structures.add(structure);
    }

    /**
     * Unlike WavetableEvent, both members have no initializer, so no default length or data value
     * is declared.
     */
    private void addBufferEvent() {
        List members = new ArrayList();
        members.add(new VariableDeclaration(null, new Int32Type(), "length", null));
        PointerType dataType = new PointerType(new Float32Type(), false);
        members.add(new VariableDeclaration(null, dataType, "data", null));
        StructureDeclaration structure = new StructureDeclaration("BufferEvent", members);
        structure.setExported(false);
        this.structures.add(structure);
    }

    /**
     * The array length is fixed by the spectrum size read from the config at construction time.
     */
    private void addSpectrumEvent(final SynthConfig synthConfig) {
        ArrayList members = new ArrayList();
        members.add(new VariableDeclaration(null, new ArrayType(new Float32Type(), new IntegerValueExpression(synthConfig.getSpectrumSize())), "data", null));
        StructureDeclaration structure = new StructureDeclaration("SpectrumEvent", members);
        structure.setExported(false);
        this.structures.add(structure);
    }

    /**
     * Covers the common case where the source name and the intrinsic name are the same.
     */
    private void addLlvmMathFunctions(final String name, final int argCount) {
        this.addLlvmMathOverloads(name, name, argCount);
    }

    /**
     * Adds two scalar declarations plus two per vector length from 1 to 63, which is 128 in total.
     */
    private void addLlvmMathOverloads(final String name, final String llvmName, final int argCount) {
        this.addLlvmFunction(name, llvmName, new Float32Type(), argCount, "f32");
        this.addLlvmFunction(name, llvmName, new Float64Type(), argCount, "f64");

        for (int elemCount = 1; elemCount < 64; ++elemCount) {
            this.addLlvmMathVectorOverloads(name, llvmName, argCount, elemCount);
        }

    }

    /**
     * The overload qualifier follows the pattern v<count><type>. With elemCount 8, this adds the
     * suffixes v8f32 and v8f64.
     */
    private void addLlvmMathVectorOverloads(final String name, final String llvmName, final int argCount,
            final int elemCount) {
        this.addLlvmFunction(name, llvmName, new VectorType(new Float32Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "f32");
        this.addLlvmFunction(name, llvmName, new VectorType(new Float64Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "f64");
    }

    /**
     * Adds four scalar widths plus four per vector length, which is 256 declarations in total.
     */
    private void addLlvmIntOverloads(final String name, final String llvmName, final int argCount) {
        this.addLlvmFunction(name, llvmName, new Int8Type(), argCount, "i8");
        this.addLlvmFunction(name, llvmName, new Int16Type(), argCount, "i16");
        this.addLlvmFunction(name, llvmName, new Int32Type(), argCount, "i32");
        this.addLlvmFunction(name, llvmName, new Int64Type(), argCount, "i64");

        for (int elemCount = 1; elemCount < 64; ++elemCount) {
            this.addLlvmIntVectorOverloads(name, llvmName, argCount, elemCount);
        }

    }

    /**
     * Same shape as the signed family, but the qualifiers are spelled u8 to u64 and are put
     * directly into the symbol names.
     */
    private void addLlvmUnsignedOverloads(final String name, final String llvmName, final int argCount) {
        this.addLlvmFunction(name, llvmName, new UInt8Type(), argCount, "u8");
        this.addLlvmFunction(name, llvmName, new UInt16Type(), argCount, "u16");
        this.addLlvmFunction(name, llvmName, new UInt32Type(), argCount, "u32");
        this.addLlvmFunction(name, llvmName, new UInt64Type(), argCount, "u64");

        for (int elemCount = 1; elemCount < 64; ++elemCount) {
            this.addLlvmUnsignedVectorOverloads(name, llvmName, argCount, elemCount);
        }

    }

    /**
     * Adds four vector overloads for one length, one per signed element width, with qualifiers
     * such as v16i32.
     */
    private void addLlvmIntVectorOverloads(final String name, final String llvmName, final int argCount,
            final int elemCount) {
        this.addLlvmFunction(name, llvmName, new VectorType(new Int8Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "i8");
        this.addLlvmFunction(name, llvmName, new VectorType(new Int16Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "i16");
        this.addLlvmFunction(name, llvmName, new VectorType(new Int32Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "i32");
        this.addLlvmFunction(name, llvmName, new VectorType(new Int64Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "i64");
    }

    /**
     * Adds four vector overloads for one length, one per unsigned element width, with qualifiers
     * such as v16u32.
     */
    private void addLlvmUnsignedVectorOverloads(final String name, final String llvmName, final int argCount,
            final int elemCount) {
        this.addLlvmFunction(name, llvmName, new VectorType(new UInt8Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "u8");
        this.addLlvmFunction(name, llvmName, new VectorType(new UInt16Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "u16");
        this.addLlvmFunction(name, llvmName, new VectorType(new UInt32Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "u32");
        this.addLlvmFunction(name, llvmName, new VectorType(new UInt64Type(), new IntegerValueExpression(elemCount)),
                argCount, "v" + elemCount + "u64");
    }

    /**
     * Every argument and the result share valueType, and the arguments are named arg0, arg1 and so
     * on. For example, name pow with llvmName pow, type f32, argCount 2 and qualifier f32 gives
     * pow(arg0, arg1) returning f32, with the symbol llvm.pow.f32.
     */
    private void addLlvmFunction(final String name, final String llvmName, final Type valueType, final int argCount,
            final String overloadQualifier) {
        ArrayList arguments = new ArrayList();

        for (int index = 0; index < argCount; ++index) {
            arguments.add(new FunctionArgumentDeclaration(valueType, "arg" + index));
        }

        FunctionDeclaration declaration = new FunctionDeclaration(name, valueType, arguments, null, false);
        declaration.setSymbolName("llvm." + llvmName + "." + overloadQualifier);
        this.functions.add(declaration);
    }

    /**
     * The source name gains a cpp_ prefix. The symbol adds nitro_ in front and the mangled IR type
     * name at the end, so each element type gets a distinct symbol.
     */
    private void addCppFunction(final String name, final Type elementType, final int argCount) {
        ArrayList arguments = new ArrayList();

        for (int index = 0; index < argCount; ++index) {
            arguments.add(new FunctionArgumentDeclaration(elementType, "arg" + index));
        }

        String cppName = "cpp_" + name;
        FunctionDeclaration declaration = new FunctionDeclaration(cppName, elementType, arguments, null, false);
        declaration.setSymbolName("nitro_" + cppName + "_" + Type.mangledName(elementType.toIrType()));
        this.functions.add(declaration);
    }

    /**
     * Declares an argument-free rand returning i32, bound to the unprefixed symbol rand.
     */
    private void addRand() {
        ArrayList arguments = new ArrayList();
        FunctionDeclaration declaration = new FunctionDeclaration("rand", new Int32Type(), arguments, null, false);
        declaration.setSymbolName("rand");
        this.functions.add(declaration);
    }

    /**
     * Constants are resolved before they are evaluated, and structure members are resolved before
     * layout is computed. Reversing either pair would work on unresolved types or values.
     */
    public void writeDefinitions() throws CodegenException, EmitException {
        Iterator iterator = this.constants.iterator();

        ConstantDeclaration constant;
        while (iterator.hasNext()) {
            constant = (ConstantDeclaration) iterator.next();
            constant.resolve();
            constant.evaluate();
        }

        iterator = this.structures.iterator();

        while (iterator.hasNext()) {
            StructureDeclaration structure = (StructureDeclaration) iterator.next();
            structure.resolveMembers();
            structure.computeLayout();
        }

        // The error-code structure is rebuilt from the target on every call. It is not added to
        // the structures list, so writeModule never emits its type.
        StructureDeclaration errorCodes = StructureBuilder.build(this.getTarget().getErrorCodes());
        errorCodes.setProcessor(this.getTarget());
        errorCodes.resolveMembers();
        // EC is a constant whose type and value are both the error-code struct type. It must be
        // bound to the processor before it is resolved, like the constants registered in
        // bindTarget.
        constant = new ConstantDeclaration(errorCodes.getStructType(), "EC", new TypeValueExpression(errorCodes.getStructType()));
        constant.bindProcessor(this.getTarget());
        constant.resolve();
        constant.evaluate();
    }

    /**
     * The llvm.dbg.addr declaration is written unconditionally, ahead of every registered
     * function.
     */
    public void writeModule(final IrWriter writer) throws CodegenException, WriterException, EmitException, IOException {
        writer.writeDeclare("void @llvm.dbg.addr(metadata, metadata, metadata)");

        FunctionDeclaration function;
        // The loop body only fetches the next element. The update clause then emits it, so each
        // function is written once, in registration order.
        for (Iterator functionIterator = this.functions.iterator(); functionIterator.hasNext(); function.emit(writer)) {
            function = (FunctionDeclaration) functionIterator.next();
        }

        // All the work happens in the update clause and the body is empty. Each structure type is
        // emitted after all functions.
        for (Iterator structureIterator = this.structures.iterator(); structureIterator.hasNext(); ((StructureDeclaration) structureIterator.next())
                .emitType(writer)) {
        }
    }

    /**
     * The field is assigned first because every loop below reads it back through getTarget().
     * Calling this method again rebinds every declaration to the new processor.
     */
    public void bindTarget(final DeviceProcessor processor) throws BindException, LinkException {
        this.target = processor;
        Iterator iterator = this.functions.iterator();

        FunctionDeclaration function;
        while (iterator.hasNext()) {
            function = (FunctionDeclaration) iterator.next();
            function.attach(this.getTarget());
        }

        iterator = this.constants.iterator();

        while (iterator.hasNext()) {
            ConstantDeclaration constant = (ConstantDeclaration) iterator.next();
            constant.bindProcessor(this.getTarget());
        }

        iterator = this.structures.iterator();

        while (iterator.hasNext()) {
            StructureDeclaration structure = (StructureDeclaration) iterator.next();
            structure.setProcessor(this.getTarget());
        }

    }

    /**
     * Returns null before bindTarget has run.
     */
    public DeviceProcessor getTarget() {
        return this.target;
    }
}
