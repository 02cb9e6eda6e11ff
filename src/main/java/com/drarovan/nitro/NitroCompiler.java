/*
 * compile runs the whole pipeline in a fixed order: the runtime is bound to the device scope, the
 * source parsed, its imports loaded, then the file is bound, analyzed and folded before the
 * importer finishes. Emission writes the runtime, the imported modules, the state structure and
 * its field bindings, the file's structures and functions, then the block functions. Only after
 * that does it record symbols, ports and float constants in the cache entry; initialValues and
 * storePorts build the block bodies and the entry's port lists.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Compiles a Nitro component: the runtime prelude, the modules it imports and its source, into a module of LLVM
 * IR. The component's variables and ports live in one state structure (%component.state, a global); its blocks
 * and lifecycle are functions without parameters named by the symbols its compiler cache entry keeps:
 * constructor (initial values, then init), destructor, start, stop, process (process, then post_events and
 * post_process), reset (initial values), sizeof (the state's size) and init_value_outports (the initial values of
 * the value outports).
 */
public final class NitroCompiler {
    private NitroCompiler() {
    }

    /**
     * Compiles the component's source with the entry's sample rate, block size and FFT order and the given options,
     * and stores the IR, the symbols, the ports and the float constants in the entry. On an error the entry keeps
     * what it had.
     */
    public static String compile(final CompilerCacheEntry entry, final String name, final String source, final BuildOptions options)
        throws CodegenException, EmitException, IOException, IrGenerationException {
        // The entry's sample rate, block size and FFT order feed one config shared by the device
        // scope and the runtime declarations.
        final SynthConfig config = new SynthConfig(entry.getSampleRate(), entry.getBlockSize(), entry.getFftOrder(), options);
        final DeviceProcessor device = new DeviceProcessor(config);
        final RuntimeDeclarations runtime = new RuntimeDeclarations(config);
        runtime.bindTarget(device);
        runtime.writeDefinitions();
        final NitroFile file = NitroFile.parse(NitroFile.COMPONENT_MODE, source.getBytes(StandardCharsets.UTF_8), name + ".nitro");
        final NitroImporter importer = new NitroImporter(device);
        // Each import is loaded into the device scope before the file binds to that scope.
        for (final String module : file.getImports()) {
            importer.importFile(module);
        }
        // Binding, analysis and folding must run in this order: analysis looks names up through
        // the scopes set here, and folding works on analyzed bodies.
        file.validate(device);
        file.resolve();
        file.simplify();
        importer.prepare();
        importer.finish();

        final IrWriter writer = new IrWriter(options);
        runtime.writeModule(writer);
        importer.emitAll(writer);
        final List<Declaration> state = new ArrayList<>();
        final List<PortDeclaration> ports = new ArrayList<>();
        final List<Declaration> properties = new ArrayList<>();
        final BlockStatement[] blocks = new BlockStatement[5];
        // Ports and variables enter the state in declaration order, which fixes their field
        // numbers; only constants with a float value become properties, and each block kind fills
        // one fixed slot.
        for (final Declaration declaration : file.getDeclarations()) {
            if (declaration instanceof PortDeclaration port) {
                ports.add(port);
                state.add(port);
            } else if (declaration instanceof VariableDeclaration) {
                state.add(declaration);
            } else if (declaration instanceof ConstantDeclaration c && c.getValue() instanceof FloatValueExpression f) {
                properties.add(FloatConstantDeclaration.create(c.getName(), f.getValue()));
            } else if (declaration instanceof InitBlockDeclaration b) {
                blocks[0] = b.getBlock();
            } else if (declaration instanceof ProcessBlockDeclaration b) {
                blocks[1] = b.getBlock();
            } else if (declaration instanceof PostEventsBlockDeclaration b) {
                blocks[2] = b.getBlock();
            } else if (declaration instanceof PostProcessBlockDeclaration b) {
                blocks[3] = b.getBlock();
            }
        }
        // The quoted name with its double quotes removed prefixes every generated symbol and the
        // state type.
        final String prefix = IrWriter.quoteName(name).replace("\"", "");
        final String stateType = "%" + prefix + ".state";
        final StringBuilder fields = new StringBuilder();
        int size = 0;
        for (int i = 0; i < state.size(); i++) {
            final Type type = typeOf(state.get(i));
            fields.append(i > 0 ? ", " : "").append(type.toTypeString());
            // Each field starts at the running size rounded up to its alignment, floored at 1 to
            // avoid dividing by zero; e.g. size 5 and alignment 4 give (5+3)/4*4 = 8, then the
            // field's bytes are added.
            final int alignment = Math.max(1, type.getAlignment());
            size = (size + alignment - 1) / alignment * alignment + type.getByteSize();
            // Each declaration is bound to a constant pointer to field i of the global, so code
            // emitted later reaches it there.
            writer.bind(state.get(i), "getelementptr inbounds (" + stateType + ", " + stateType + "* @" + prefix + ".state, i32 0, i32 " + i + ")");
        }
        writer.writeLine(stateType + " = type { " + fields + " }");
        writer.writeLine("@" + prefix + ".state = internal global " + stateType + " zeroinitializer");
        // The file's structures and functions are written after every state field is bound.
        file.visit(writer);

        // Two separate blocks: variable initializers for constructor and reset, output value
        // ports' initial values for init_value_outports.
        final BlockStatement initialValues = initialValues(state, false);
        final BlockStatement outportValues = initialValues(state, true);
        writer.writeBlockFunction(prefix + "_constructor", initialValues, blocks[0]);
        writer.writeBlockFunction(prefix + "_destructor");
        writer.writeBlockFunction(prefix + "_start");
        writer.writeBlockFunction(prefix + "_stop");
        writer.writeBlockFunction(prefix + "_process", blocks[1], blocks[2], blocks[3]);
        writer.writeBlockFunction(prefix + "_reset", initialValues);
        writer.writeBlockFunction(prefix + "_init_value_outports", outportValues);
        // sizeof returns the size summed in the field loop as a constant.
        writer.writeLine("define i32 @" + prefix + "_sizeof() {");
        writer.writeLine("entry:");
        writer.writeLine("  ret i32 " + size);
        writer.writeLine("}");
        final String ir = writer.getModule();
        // With dumpLlvm set, the finished module is also printed to standard output.
        if (options.dumpLlvm) {
            System.out.println(ir);
        }

        entry.setName(name);
        entry.setLlvmIr(ir);
        entry.setConstructorSymbol(prefix + "_constructor");
        entry.setDestructorSymbol(prefix + "_destructor");
        entry.setStartSymbol(prefix + "_start");
        entry.setStopSymbol(prefix + "_stop");
        entry.setProcessSymbol(prefix + "_process");
        entry.setResetSymbol(prefix + "_reset");
        entry.setSizeofSymbol(prefix + "_sizeof");
        entry.setInitValueOutportsSymbol(prefix + "_init_value_outports");
        entry.setAssertionsEnabled(options.assertions);
        entry.setDebugMetadata(options.debug);
        entry.setArrayBoundsChecking(options.arrayBoundsChecks);
        entry.setPrintlnDebugging(options.printlnOutput);
        storePorts(entry, ports);
        // Old properties are cleared first, then each float constant is stored at its position in
        // declaration order.
        entry.clearNitroProperties();
        for (int i = 0; i < properties.size(); i++) {
            entry.setNitroProperty(new NitroListItem(properties.get(i)), i);
        }
        return ir;
    }

    private static Type typeOf(final Declaration declaration) {
        return declaration instanceof PortDeclaration port ? port.getType() : ((VariableDeclaration) declaration).getDeclaredType();
    }

    /** Assignments of the variables' (or the value outports') initial values. */
    private static BlockStatement initialValues(final List<Declaration> state, final boolean outports)
        throws CodegenException, EmitException {
        final List<Statement> statements = new ArrayList<>();
        for (final Declaration declaration : state) {
            final Expression value;
            if (declaration instanceof PortDeclaration port) {
                // Only output ports of value kind contribute, and only in outports mode; in the
                // other mode ports contribute nothing.
                value = outports && !port.isInput() && port.getPortKind() == unnamed.PortKind.VALUE ? port.getInitialValue() : null;
            } else {
                // Variables contribute their initializer only when outports is false.
                value = outports ? null : ((VariableDeclaration) declaration).getInitializer();
            }
            if (value != null) {
                final Expression target = new IdentifierExpression(declaration.getName());
                final AssignmentExpression assignment = new AssignmentExpression(target, value.copyAsExpression());
                // The assignment gets the declaration's scope before analysis, so the identifier
                // resolves where the declaration lives.
                assignment.setScope(declaration.getScope());
                assignment.ensureAnalyzed();
                statements.add(assignment.simplify());
            }
        }
        final BlockStatement block = new BlockStatement(statements);
        // Marked analyzed directly because each assignment in it was analyzed above.
        block.analyzed = true;
        return block;
    }

    /** The ports in the entry's lists, each numbered within its list. */
    private static void storePorts(final CompilerCacheEntry entry, final List<PortDeclaration> ports) {
        entry.clearAudioInputs();
        entry.clearAudioOutputs();
        entry.clearEventInputs();
        entry.clearEventOutputs();
        final int[] counts = new int[4];
        for (final PortDeclaration port : ports) {
            // Audio ports take lists 0 and 1, all other kinds 2 and 3, outputs adding 1; e.g. an
            // event output lands in list 3 and the default branch.
            final int list = (port.getPortKind() == unnamed.PortKind.AUDIO ? 0 : 2) + (port.isInput() ? 0 : 1);
            // Each port's index counts only the ports before it in the same list.
            port.setIndex(counts[list]++);
            port.setChannelCount(port.getCount());
            final NitroValue value = new NitroValue(port);
            switch (list) {
                case 0 -> entry.setAudioInput(value, entry.getAudioInputCount());
                case 1 -> entry.setAudioOutput(value, entry.getAudioOutputCount());
                case 2 -> entry.setEventInput(value, entry.getEventInputCount());
                default -> entry.setEventOutput(value, entry.getEventOutputCount());
            }
        }
    }
}
