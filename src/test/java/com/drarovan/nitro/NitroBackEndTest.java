/*
 * End-to-end tests of the Nitro back end: each compiles source into an IR module, checks it with
 * llvm-as, and, where a result is wanted, runs its main under lli and asserts on the exit code and
 * printed output. A shared runtime library is built once into the class-wide temp directory before
 * any test, and every run loads it. The run overloads chain from source text down to a front-end
 * NitroFile, writing the prelude's declarations ahead of the file's own code. Other tests drive
 * NitroCompiler directly and inspect the cache entry it fills: symbol names, port descriptions and
 * debug metadata.
 */
package com.drarovan.nitro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.PortKind;

class NitroBackEndTest {
    /**
     * Static, so one directory holds the runtime library and every module written by all the
     * tests.
     */
    @TempDir
    static Path dir;
    static Path runtime;

    /** The stand-in of the native Nitro runtime (stubs/nitro-runtime), built for lli. */
    @BeforeAll
    static void buildRuntime() throws Exception {
        runtime = dir.resolve("libnitro-runtime.so");
        // -shared and -fPIC produce a loadable library for lli's -load, and -lm links the C math
        // library.
        assertEquals(0, exec(List.of("gcc", "-shared", "-fPIC", "-O2", "-o", runtime.toString(),
            "stubs/nitro-runtime/nitro_runtime.c", "-lm")).exitCode);
    }

    record Result(int exitCode, String output) {
    }

    static Result exec(final List<String> command) throws IOException, InterruptedException {
        // Standard error is merged into the output so that tool diagnostics and the runtime's own
        // messages land in one string.
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // All output is read before waitFor, because a child that fills an unread pipe would block
        // and never exit.
        final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Result(process.waitFor(), output);
    }

    /** Checks the module with llvm-as. */
    static void assemble(final String ir) throws Exception {
        final Path ll = Files.writeString(Files.createTempFile(dir, "module", ".ll"), ir);
        final Result as = exec(List.of("llvm-as-14", ll.toString(), "-o", ll + ".bc"));
        // On failure the message carries the tool's output plus at most the last 4000 characters
        // of the IR; Math.max keeps the substring start at zero for shorter modules.
        assertEquals(0, as.exitCode, as.output + "\n" + ir.substring(Math.max(0, ir.length() - 4000)));
    }

    /** Compiles the file with the prelude, checks it with llvm-as and runs its main under lli. */
    static Result run(final String source) throws Exception {
        final BuildOptions options = new BuildOptions();
        // The default run turns printlnOutput on so dbg_print output reaches the captured text;
        // runs given their own BuildOptions leave it off unless they set it.
        options.printlnOutput = true;
        return run(source, options);
    }

    static Result run(final String source, final BuildOptions options) throws Exception {
        return run(NitroFrontEndTest.compile(source), options);
    }

    static Result run(final NitroFile file, final BuildOptions options) throws Exception {
        final RuntimeDeclarations prelude = new RuntimeDeclarations(new SynthConfig(44100, 256, 12, options));
        // The prelude is bound to its own DeviceProcessor built from an equal config, 44100 Hz
        // with 256 and 12, before it writes its module.
        prelude.bindTarget(new DeviceProcessor(new SynthConfig(44100, 256, 12, options)));
        final IrWriter writer = new IrWriter(options);
        // The prelude goes into the writer before the file is visited, so the runtime declarations
        // come first in the module that the file's code refers to.
        prelude.writeModule(writer);
        file.visit(writer);
        final String ir = writer.getModule();
        assemble(ir);
        final Path ll = Files.writeString(Files.createTempFile(dir, "main", ".ll"), ir);
        // The process exit status is main's return value; every expected value in these tests is
        // below 256, so it survives the 8-bit exit status.
        return exec(List.of("lli-14", "-load=" + runtime, ll.toString()));
    }

    @Test
    void aWhileLoopSumsOneToTen() throws Exception {
        // Adds 1 through 10, so the exit code is 55.
        assertEquals(55, run("i32 main() { i32 s = 0; i32 i = 1; while (i <= 10) { s = s + i; i++; } return s; }").exitCode);
    }

    @Test
    void aVectorXorWorksLaneByLane() throws Exception {
        // Lane by lane, 1^3=2, 2^3=1, 3^3=0 and 4^3=7, and the weights 1, 4, 16 and 32 give
        // 2+4+0+224=230.
        assertEquals(2 + 1 * 4 + 0 * 16 + 7 * 32, run("""
            i32 main() {
                i32<4> a = <[1, 2, 3, 4]>;
                i32<4> b = <[3, 3, 3, 3]>;
                i32<4> c = a ^ b;
                return c[0] + c[1] * 4 + c[2] * 16 + c[3] * 32;
            }
            """).exitCode);
    }

    @Test
    void switchAndBreakLeaveTheirStatement() throws Exception {
        // Trace: i=0 adds 1, i=1 adds 10, i=2 adds 1, i=3 adds 10 and i=4 adds 1, giving 23. The
        // two 100 terms cancel, and when i reaches 5 the inner while returns r, so a break inside
        // a switch must leave only the switch.
        assertEquals(23, run("""
            i32 main() {
                i32 r = 0;
                i32 i = 0;
                while (true) {
                    switch (i) { case 1, 3: { r = r + 10; break; } case 5: { break; } default: r = r + 1; }
                    i++;
                    while (true) { break; }
                    r = r + (i == 5 ? 100 : 0) - (i == 5 ? 100 : 0);
                    while (i >= 5) { return r; }
                }
                return 0;
            }
            """).exitCode);
    }

    @Test
    void castsBitCastsAndCallsRunAsTheyFold() throws Exception {
        final Result result = run("""
            i32 main() {
                f32 x = 2.5;
                f32 z = 7.9f32;
                f64 y = (x).f64 * 2.0;
                i32 n = (y).i32;
                i32 bits = reinterpret_cast(1.0f32, i32) >> 23;
                i32 root = (sqrt(x * 6.4)).i32;
                dbg_print(n);
                dbg_print_endl();
                u8 small = (300).u8;
                f32[2] pair = [x, 2];
                n--;
                return n + bits + root + (small).i32 + (cpp_atan(0.0f32)).i32 + (z).i32 + (pair[1]).i32;
            }
            """);

        // n is (2.5*2.0) as i32 = 5, then 4 after n--. The bits of 1.0f32 shifted right by 23 give
        // 127, sqrt(16) gives 4, 300 as u8 wraps to 44, atan(0) is 0, 7.9 truncates to 7 and
        // pair[1] is 2, for 188 in all.
        assertEquals(4 + 127 + 4 + 44 + 7 + 2, result.exitCode);
        // dbg_print(n) runs before n-- and prints 5, and dbg_print_endl adds the newline.
        assertEquals("5\n", result.output);
    }

    @Test
    void aConditionalRunsOnlyTheArmItChooses() throws Exception {
        final Result result = run("""
            i32 bump(i32 x) { dbg_print(x); return x; }
            i32 fact(i32 n) { return n <= 1 ? 1 : n * fact(n - 1); }
            i32 main() { i32 c = 1; return (c > 0 ? bump(1) : bump(2)) + fact(5); }
            """);

        // c is 1, so bump(1) returns 1, and fact(5) is 120.
        assertEquals(121, result.exitCode);
        // Only "1" is printed with no newline, which shows bump(2) in the other arm never ran.
        assertEquals("1", result.output);
    }

    @Test
    void aStructuresMembersAreAddressed() throws Exception {
        // second is only compiled, never called; main returns 2*10+5.
        assertEquals(25, run("""
            struct Pair { i32 a; i32 b; }
            i32 second(Pair const* p) { return (*p).b + p.b; }
            i32 main() { Pair q; q.a = 2; q.b = 5; return q.a * 10 + q.b; }
            """).exitCode);
    }

    @Test
    void anImportedModulesFunctionsUseItsVariables() throws Exception {
        // The module keeps its own global: calls starts at 40, bump is called twice and the second
        // call returns 42.
        final NitroFile module = NitroFile.parse(NitroFile.IMPORT_MODE, "i32 calls = 40; i32 bump() { calls++; return calls; } i32 main() { bump(); return bump(); }"
            .getBytes(StandardCharsets.UTF_8), "counter.nitro");
        module.setImported(true);
        module.validate(NitroFrontEndTest.device(false));
        module.resolve();

        assertEquals(42, run(module.simplify(), new BuildOptions()).exitCode);
    }

    @Test
    void theTogglesCheckArrayBoundsAndSilenceThePrintOutput() throws Exception {
        // a[3] is read and printed, then i becomes 4 and a[4] is one past the end.
        final String source = "i32 main() { i32[4] a = [1, 2, 3, 4]; i32 i = 3; dbg_print(a[i]); i++; return a[i]; }";
        final BuildOptions options = new BuildOptions();
        options.arrayBoundsChecks = true;

        final Result checked = run(source, options);
        final Result unchecked = run(source, new BuildOptions());

        // With checks on, the out-of-range read fails at run time with a nonzero exit and names
        // the index and the bounds.
        assertTrue(checked.exitCode != 0 && checked.output.contains("index 4 out of bounds 0..4"), checked.output);
        // Default BuildOptions leave printlnOutput off, so even the dbg_print of a[3] prints
        // nothing.
        assertEquals("", unchecked.output);
    }

    @Test
    void aFailedAssertionTellsTheRuntimeItsExpressionAndPlace() throws Exception {
        final NitroFile file = NitroFrontEndTest.parse("i32 main() {\n  i32 x = 1;\n  assert x == 2;\n  return 0;\n}");
        file.validate(NitroFrontEndTest.device(true));
        file.resolve();

        final Result result = run(file.simplify(), NitroFrontEndTest.device(true).getConfig().getBuildOptions());

        // The assert is on the third source line after two spaces of indentation, so its place
        // reads 3:3, and the failure text also quotes the asserted expression.
        assertTrue(result.exitCode != 0 && result.output.contains(":3:3: assertion failed") && result.output.contains("x == 2"), result.output);
    }

    @Test
    void theDebugToggleDescribesTheFunctions() throws Exception {
        final BuildOptions options = new BuildOptions();
        options.debug = true;
        final Result result = run("i32 first(i32 const* p) { return *p; } i32 twice(i32 x) { return x * 2; } i32 main() { return twice(21); }", options);

        // The module built with debug on must still run correctly: twice(21) is 42.
        assertEquals(42, result.exitCode, result.output);
        final CompilerCacheEntry entry = new CompilerCacheEntry();
        final String ir = NitroCompiler.compile(entry, "shaper", COMPONENT + "f32 peek(f32 const* p) { return *p; }", options);
        assemble(ir);
        // The debug build must describe the pointer-taking function peek with a subprogram entry
        // and a pointer type.
        assertTrue(ir.contains("distinct !DISubprogram(name: \"peek\"") && ir.contains("!DIDerivedType(tag: DW_TAG_pointer_type"), ir);
        assertTrue(entry.hasDebugMetadata());
    }

    @Test
    void thePreludeIsAcceptedByLlvm() throws Exception {
        final BuildOptions options = new BuildOptions();
        options.assertions = true;
        final DeviceProcessor device = new DeviceProcessor(new SynthConfig(48000, 128, 10, options));
        final RuntimeDeclarations prelude = new RuntimeDeclarations(device.getConfig());
        prelude.bindTarget(device);
        prelude.writeDefinitions();
        final IrWriter writer = new IrWriter();
        prelude.writeModule(writer);
        final String ir = writer.getModule();

        assemble(ir);
        // The prelude is built at 48000 Hz with 128 and 10 and with assertions on, and its module
        // must declare the fpclass intrinsic for one-lane float vectors and contain no zero-length
        // vector type.
        assertTrue(ir.contains("declare <1 x i1> @llvm.is.fpclass.v1f32(<1 x float>, i32)"), ir);
        assertFalse(ir.contains("<0 x"));
        assertTrue(ir.contains("@llvm.expect.u8(i8, i8)") && ir.contains("@llvm.expect.i8(i8, i8)"));
        assertTrue(ir.contains("%SpectrumEvent = type { [1024 x float] }"));
        assertTrue(ir.contains("%NoteEvent = type { i32, i32, i32, float, i32, i32, i32, [16 x i8] }"), ir);
        final StructureDeclaration noteEvent = (StructureDeclaration) device.getSymbols().lookup("NoteEvent");
        assertTrue(noteEvent.getMember("checkInvariants") instanceof FunctionDeclaration);
    }

    /**
     * A component shared by several tests: two audio inputs, one of them a pair of f32[4] channels
     * compressed on odd channels, a note event input, an audio output, a value output, a constant
     * property and per-block state.
     */
    static final String COMPONENT = """
        @name "Signal" audio_inport in;
        @compress(c: c % 2 == 1) audio_inport<f32[4]> side[2];
        event_inport<NoteEvent> notes;
        audio_outport out;
        value_outport<f32> level = 0.5;
        const constexpr f32 DRIVE = 1.5;
        f32 gain = 0.5;
        i32 blocks = 0;
        init { blocks = 0; }
        process { out = in * gain * DRIVE; blocks++; }
        post_process { level = out[0]; }
        """;

    @Test
    void aComponentsPortsFillItsCacheEntry() throws Exception {
        final CompilerCacheEntry entry = new CompilerCacheEntry();
        final String ir = NitroCompiler.compile(entry, "shaper", COMPONENT, new BuildOptions());

        assemble(ir);
        assertSame(ir, entry.getLlvmIr());
        // The symbols are the component name given to compile followed by a fixed suffix.
        assertEquals(List.of("shaper_constructor", "shaper_process", "shaper_sizeof", "shaper_init_value_outports"),
            List.of(entry.getConstructorSymbol(), entry.getProcessSymbol(), entry.getSizeofSymbol(), entry.getInitValueOutportsSymbol()));
        assertEquals(2, entry.getAudioInputCount());
        final NitroValue in = (NitroValue) entry.getAudioInput(0);
        final NitroValue side = (NitroValue) entry.getAudioInput(1);
        assertEquals(List.of("Signal", 256, 1, 0), List.of(in.getDisplayName(), in.getWidth(), in.getCount(), in.getIndex()));
        // in takes its display name from @name and sits at index 0; side has no @name, so it keeps
        // the declared name, and it has width 4 from f32[4], count 2 from [2] and index 1.
        assertEquals(List.of("side", 4, 2, 1), List.of(side.getDisplayName(), side.getWidth(), side.getCount(), side.getIndex()));
        assertEquals(1, entry.getAudioOutputCount());
        // The note input is the only event input; the value output appears among the event
        // outputs, of kind VALUE.
        assertEquals(PortKind.EVENT, ((NitroValue) entry.getEventInput(0)).getKind());
        assertEquals(PortKind.VALUE, ((NitroValue) entry.getEventOutput(0)).getKind());
        assertEquals("DRIVE", ((NitroListItem) entry.getNitroProperty(0)).getDeclaration().getName());
    }

    @Test
    void aPortsCompressConditionIsEvaluatedPerChannel() throws Exception {
        final NitroFile file = NitroFrontEndTest.parse("@compress(c: c % 2 == 1) audio_inport<f32[4]> side[2];");
        final DeviceProcessor device = NitroFrontEndTest.device(false);
        file.validate(device);
        file.resolve();
        final PortDeclaration side = (PortDeclaration) file.getDeclarations().get(0);

        assertFalse(side.checkCompress(device, 0));
        // The condition c % 2 == 1 is false for channel 0 and true for channel 1.
        assertTrue(side.checkCompress(device, 1));
        assertTrue(side.hasRuntimeCode() == false && side.isInput() && side.getElementType() instanceof ArrayType);
    }

    @Test
    void aCompileErrorLeavesTheLastEntry() throws Exception {
        final CompilerCacheEntry entry = new CompilerCacheEntry();
        final String ir = NitroCompiler.compile(entry, "shaper", COMPONENT, new BuildOptions());

        // Assigning to an input port in process is rejected with an EmitException.
        assertThrows(EmitException.class, () -> NitroCompiler.compile(entry, "shaper", "audio_inport in; process { in = 1; }", new BuildOptions()));
        // The failed compile leaves the entry's IR and port counts from the earlier successful
        // compile.
        assertSame(ir, entry.getLlvmIr());
        assertEquals(2, entry.getAudioInputCount());
    }
}
