/*
 * Exercises the Nitro front end from source text to a simplified tree. parse turns UTF-8 source
 * into a NitroFile, and compile then runs validate against a freshly built DeviceProcessor, then
 * resolve, then simplify, in that order. After that, tests read folded constants back with
 * constant. The tests cover parsing a component that has every declaration kind, folding of
 * scalars, vectors and built-in calls, the errors analysis raises, port widths, error locations,
 * print and serialize round trips, and importing modules from a library folder on disk.
 */
package com.drarovan.nitro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NitroFrontEndTest {
    /**
     * A component with one of each declaration kind, in a fixed order that
     * aSmallProgramIsParsedAndAnalysed checks by index: the import at 0, the structure at 1, four
     * ports, a variable, the function shape at 7, then the four blocks.
     */
    static final String COMPONENT = """
        import filters;
        struct Pair { i32 a = 1; f32 b; }
        @name "Input" audio_inport in;
        event_inport<NoteEvent> notes;
        value_inport<f32> gain[2] = 1.0;
        audio_outport out;
        i32 counter = 0;
        f32 shape(f32 x, f32 const* table)
        {
            i32 i = 0;
            f32 y = *table;
            while (i < 10) { i++; y = y * 0.5; }
            switch (i) { case 1, 2: { break; } default: y = (x).f32; }
            i32 bits = reinterpret_cast(y, i32) ^ 0xFF;
            f32<4> v = <[1.0, 2.0, 3.0, 4.0]> * 2.0;
            counter--;
            return fmin(x, y);
        }
        init { counter = 1; }
        process { counter = counter + 1; }
        post_process { counter++; }
        post_events { counter = counter ^ 1; }
        """;

    /**
     * The runtime declarations are written into the device before any file is validated against
     * it; checks only sets the assertions build option.
     */
    static DeviceProcessor device(final boolean checks) throws Exception {
        final BuildOptions options = new BuildOptions();
        options.assertions = checks;
        final DeviceProcessor device = new DeviceProcessor(new SynthConfig(44100, 256, 12, options));
        final RuntimeDeclarations runtime = new RuntimeDeclarations(device.getConfig());
        runtime.bindTarget(device);
        runtime.writeDefinitions();
        return device;
    }

    static NitroFile parse(final String source) throws EmitException {
        // The name test.nitro is what error messages report as the file, as
        // aSyntaxErrorNamesItsLineAndColumn expects.
        return NitroFile.parse(NitroFile.COMPONENT_MODE, source.getBytes(StandardCharsets.UTF_8), "test.nitro");
    }

    /** The file parsed, bound to a device with the runtime's declarations, analysed and simplified. */
    static NitroFile compile(final String source) throws Exception {
        final NitroFile file = parse(source);
        file.validate(device(false));
        file.resolve();
        return file.simplify();
    }

    /**
     * Searches the top-level declarations for the named constant. A missing name throws
     * AssertionError carrying that name, so the failing test says which constant was absent.
     */
    static Expression constant(final NitroFile file, final String name) {
        for (final Declaration declaration : file.getDeclarations()) {
            if (declaration instanceof ConstantDeclaration c && c.getName().equals(name)) {
                return c.getValue();
            }
        }
        throw new AssertionError(name);
    }

    static List<Class<?>> kinds(final NitroFile file) {
        return file.getDeclarations().stream().<Class<?>>map(Object::getClass).toList();
    }

    @Test
    void aSmallProgramIsParsedAndAnalysed() throws Exception {
        final NitroFile file = parse(COMPONENT);

        assertEquals(List.of(ImportDeclaration.class, StructureDeclaration.class, PortDeclaration.class, PortDeclaration.class,
            PortDeclaration.class, PortDeclaration.class, VariableDeclaration.class, FunctionDeclaration.class,
            InitBlockDeclaration.class, ProcessBlockDeclaration.class, PostProcessBlockDeclaration.class,
            PostEventsBlockDeclaration.class), kinds(file));
        assertEquals(List.of("filters"), file.getImports());
        // Statements 0 and 1 of shape are the two local declarations, so the while loop is at 2,
        // the switch at 3 and counter-- at 6.
        final List<Statement> body = ((FunctionDeclaration) file.getDeclarations().get(7)).getBody().getStatements();
        assertInstanceOf(WhileStatement.class, body.get(2));
        assertInstanceOf(CaseStatement.class, ((SwitchStatement) body.get(3)).getCases().get(0));
        assertInstanceOf(PostDecrementExpression.class, body.get(6));

        // With the import removed, every later index drops by one: index 1 is now the port in and
        // index 3 the port gain.
        file.getDeclarations().remove(0);
        file.validate(device(true));
        file.resolve();
        file.simplify();
        final PortDeclaration in = (PortDeclaration) file.getDeclarations().get(1);
        assertEquals("Input", in.getDisplayName());
        // in declares no type, and its width comes out as 256, the same value device passes as
        // SynthConfig's second argument.
        assertEquals(256, in.getWidth());
        assertEquals(2, ((PortDeclaration) file.getDeclarations().get(3)).getCount());
    }

    @Test
    void constantsFold() throws Exception {
        final NitroFile file = compile("""
            const constexpr i32 A = 2 + 3 * 4;
            const constexpr f64 B = sqrt(16.0) * 2 - 1;
            const constexpr i32 F = (3.7).i32 + 1;
            const constexpr bool C = (7 ^ 2) == 5 && true ^ false;
            const constexpr u8 D = (300).u8;
            const constexpr f32 E = (NoteEvent.NOTE_OFF).f32 + PI - PI;
            """);

        // 2 + 3 * 4 folds as 2 + 12 = 14. B is 4.0 * 2 - 1 = 7.0. F is 3 + 1, with the cast
        // truncating 3.7 to 3. In C, 7 ^ 2 is exclusive or and gives 5.
        assertEquals(14L, ((IntegerValueExpression) constant(file, "A")).getValue());
        assertEquals(7.0, ((FloatValueExpression) constant(file, "B")).getValue());
        assertEquals(4L, ((IntegerValueExpression) constant(file, "F")).getValue());
        assertEquals(true, ((BooleanValueExpression) constant(file, "C")).getValue());
        // 300 does not fit u8 and wraps to 300 - 256 = 44.
        assertEquals(44L, ((IntegerValueExpression) constant(file, "D")).getValue());
        assertEquals(1.0, ((FloatValueExpression) constant(file, "E")).getValue(), 1e-6);
    }

    @Test
    void integerAndBooleanVectorsFoldLaneByLane() throws Exception {
        final NitroFile file = compile("""
            const constexpr i32 A = (<[1, 2]> + <[3, 4]>)[1];
            const constexpr i32 B = (<[6, 5]> ^ <[3, 3]>)[0];
            const constexpr bool C = (<[true, false]> ^ <[true, true]>)[1];
            """);

        // Each operator works lane by lane before indexing. [1,2] + [3,4] is [4,6], so lane 1 is
        // 6. 6 ^ 3 is binary 110 ^ 011 = 101, which is 5. Lane 1 of C is false ^ true, which is
        // true.
        assertEquals(6L, ((IntegerValueExpression) constant(file, "A")).getValue());
        assertEquals(5L, ((IntegerValueExpression) constant(file, "B")).getValue());
        assertEquals(true, ((BooleanValueExpression) constant(file, "C")).getValue());
    }

    @Test
    void builtInFoldsAgreeWithTheRuntime() throws Exception {
        final NitroFile file = compile("""
            const constexpr f64 R = round(-2.5);
            const constexpr f64 M = fmin(1.0, F64_MAX * 10.0 - F64_MAX * 10.0);
            """);

        // round sends the half case away from zero, so -2.5 becomes -3.0, not the even -2.0.
        assertEquals(-3.0, ((FloatValueExpression) constant(file, "R")).getValue());
        // F64_MAX * 10.0 overflows to infinity, and infinity minus infinity is NaN. fmin returns
        // the other operand when one is NaN, so the fold gives 1.0.
        assertEquals(1.0, ((FloatValueExpression) constant(file, "M")).getValue());
        // on a constant vector the call is left to the runtime
        compile("f32<2> f() { return floor(<[1.5, 2.5]>) + pow(<[1.5, 2.5]>, <[1.0, 2.0]>); }");
    }

    @Test
    void theOperatorsCheckTheirOperands() {
        // Each source must make compile throw EmitException; where a class is asserted, the
        // exception must be of that kind. Division by zero is found even when the divisor only
        // folds to zero, as 2 - 2 does.
        assertInstanceOf(ModuleDevice.class, assertThrows(EmitException.class, () -> compile("const constexpr f32 X = 1.0 ^ 2.0;")));
        assertInstanceOf(DivisionByZeroException.class, assertThrows(EmitException.class, () -> compile("const constexpr i32 X = 1 / (2 - 2);")));
        assertInstanceOf(DivisionByZeroException.class, assertThrows(EmitException.class, () -> compile("const constexpr f32 X = 1.0 % 0.0;")));
        assertInstanceOf(TypeNotFoundException.class, assertThrows(EmitException.class, () -> compile("Voice v;")));
        assertInstanceOf(DereferenceException.class, assertThrows(EmitException.class, () -> compile("void f(f32 x) { f32 y = *x; }")));
        // These carry no asserted class: incrementing a literal, break outside any loop or switch,
        // reinterpret_cast in a constant, and a switch that repeats the label 1.
        assertThrows(EmitException.class, () -> compile("void f() { 1++; }"));
        assertThrows(EmitException.class, () -> compile("void f() { break; }"));
        assertThrows(EmitException.class, () -> compile("const constexpr f32 X = reinterpret_cast(1.0, i32);"));
        assertThrows(EmitException.class, () -> compile("void f(i32 x) { switch (x) { case 1: {} case 1: {} } }"));
    }

    @Test
    void aPointerGivesItsScopeToTheTypeItPointsTo() throws Exception {
        final NitroFile file = compile("struct Pair { i32 a = 1; } i32 first(Pair const* p) { return (*p).a; }");

        assertEquals(FunctionDeclaration.class, file.getDeclarations().get(1).getClass());
    }

    @Test
    void anAudioPortTakesAnArrayOfFloatsOrOfFloatVectors() throws Exception {
        final NitroFile file = compile("audio_inport<f32[4]> a; audio_inport<f32<2>[4]> b;");

        // The width is the element count times the lanes: f32[4] gives 4, and f32<2>[4] gives 2 *
        // 4 = 8.
        assertEquals(4, ((PortDeclaration) file.getDeclarations().get(0)).getWidth());
        assertEquals(8, ((PortDeclaration) file.getDeclarations().get(1)).getWidth());
    }

    @Test
    void aSyntaxErrorNamesItsLineAndColumn() {
        // The second source line is f32 b = (2 + ; and its 14th character, counting from 1, is the
        // semicolon where an operand was expected.
        final EmitException e = assertThrows(EmitException.class, () -> parse("i32 a = 1;\nf32 b = (2 + ;\n"));

        assertEquals(2, e.getLocation().getLine());
        assertEquals(14, e.getLocation().getColumn());
        assertTrue(e.getMessage().startsWith("test.nitro:2:14: Syntax error"), e.getMessage());
    }

    @Test
    void printedSourceParsesBackToTheSameTree() throws Exception {
        final NitroFile file = parse(COMPONENT);
        // Reparsing the printed text must give a byte-identical serialized tree, and printing that
        // tree again must give the same text.
        final NitroFile printed = parse(file.print());

        assertArrayEquals(file.serialize(), printed.serialize());
        assertEquals(file.print(), printed.print());
    }

    @Test
    void aPortPrintsItsArraySizeAndInitialValue() throws Exception {
        assertEquals("value_inport<f32> gain[2] = 1.0;\n", parse("value_inport<f32> gain[2] = 1.0;").print());
    }

    @Test
    void aFileSerializesAndDeserializesToTheSameTree() throws Exception {
        final byte[] bytes = parse(COMPONENT).serialize();
        final NitroFile read = NitroFile.deserialize(NitroFile.COMPONENT_MODE, bytes);

        assertArrayEquals(bytes, read.serialize());
        assertEquals(kinds(parse(COMPONENT)), kinds(read));
        // Plain source text is not a serialized tree, so reading it must fail with
        // SerializationException.
        assertThrows(com.drarovan.base.serial.SerializationException.class,
            () -> NitroFile.deserialize(NitroFile.COMPONENT_MODE, "i32 a;".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void modulesAreImportedFromTheLibraryOnce(@TempDir final Path library) throws Exception {
        // gains is placed in the Nitro subfolder as source, and limits as the serialized tree of a
        // parsed file.
        final Path nitro = Files.createDirectories(library.resolve("Nitro"));
        Files.writeString(nitro.resolve("gains.nitro"), "f32 half(f32 x) { return x * 0.5; }");
        final byte[] binary = parse("const constexpr i32 LIMIT = 4 * 8;").serialize();
        Files.write(nitro.resolve("limits.nitrobin"), binary);
        NitroLibrary.setLibraryFolder(library.toFile());
        final DeviceProcessor device = device(false);
        final NitroImporter importer = new NitroImporter(device);

        // gains is requested twice. prepare and finish run after all imports and before the
        // component is validated on the same device.
        importer.importFile("gains");
        importer.importFile("limits");
        importer.importFile("gains");
        importer.prepare();
        importer.finish();
        // LIMIT comes from the imported limits and folds to 4 * 8 = 32, so X is 33.
        final NitroFile component = parse("const constexpr i32 X = LIMIT + 1; f32 y(f32 v) { return half(v); }");
        component.validate(device);
        component.resolve();
        component.simplify();

        assertEquals(33L, ((IntegerValueExpression) constant(component, "X")).getValue());
        final IrWriter writer = new IrWriter();
        importer.emitAll(writer);
        assertTrue(writer.getModule().contains("define float @half(float %arg0) {"), writer.getModule());
        // A module found in neither form raises IOException naming the source file it looked for.
        final IOException missing = assertThrows(IOException.class, () -> importer.importFile("nowhere"));
        assertTrue(missing.getMessage().contains("nowhere.nitro"), missing.getMessage());
        // Three bytes that are not a serialized tree: loading them must throw CodegenException and
        // log a message naming the file.
        Files.write(nitro.resolve("broken.nitrobin"), new byte[] {1, 2, 3});
        final List<String> logged = new java.util.ArrayList<>();
        final java.util.logging.Handler handler = new java.util.logging.Handler() {
            @Override
            public void publish(final java.util.logging.LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        java.util.logging.Logger.getLogger("nitro").addHandler(handler);
        try {
            assertThrows(CodegenException.class, () -> importer.importFile("broken"));
        } finally {
            // The handler is removed in finally, so it does not stay on the shared logger when the
            // assertion fails.
            java.util.logging.Logger.getLogger("nitro").removeHandler(handler);
        }
        assertTrue(logged.get(0).contains("broken.nitrobin"), logged.get(0));
    }
}
