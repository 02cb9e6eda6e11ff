/*
 * Keeps a Nitro source text, a list of float-constant declarations and five boolean compile
 * options, and returns itself as its own model and content. addProperty, purgeProperties and
 * forceCompile change the list and then call FloatDocument.changed, forceCompile only when
 * compiling succeeds. forceCompile reads the options at call time, compiles into the one cache
 * entry the component owns and leaves a status text; the item, parameter and value views all walk
 * the same list in order.
 */
package unnamed;

import com.drarovan.nitro.BuildOptions;
import com.drarovan.nitro.CompilerCacheEntry;
import com.drarovan.nitro.FloatConstantDeclaration;
import com.drarovan.nitro.NitroCompiler;
import com.drarovan.nitro.NitroLibrary;
import com.drarovan.nitro.NitroListItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

// A DSP component written in Nitro: its source, its properties (the float constants it declares) and its compile
// options. The component is its own inspector model and values.
public class NitroComponent extends InspectableItem implements ComponentTarget, ComponentModel, NitroComponentValues {
    private final String source;
    /**
     * Kept in insertion order; forceCompile skips names already present, but addProperty adds
     * without checking, so a name can occur twice.
     */
    private final List<FloatConstantDeclaration> properties = new ArrayList<>();
    /**
     * Each compile option is a BooleanParam of this component under its key, starting false;
     * forceCompile copies the current values into BuildOptions.
     */
    private final BooleanParam debug = new BooleanParam(this, "debug", false);
    private final BooleanParam assertions = new BooleanParam(this, "assert", false);
    private final BooleanParam arrayBoundsCheck = new BooleanParam(this, "array_bounds_check", false);
    private final BooleanParam printlnOutput = new BooleanParam(this, "println_output", false);
    private final BooleanParam dumpLlvm = new BooleanParam(this, "dump_llvm", false);
    /**
     * Empty until forceCompile runs; afterwards the success text or the latest error text.
     */
    private String compileStatus = "";
    /**
     * One entry reused by every compile; after a successful compile its Nitro properties feed the
     * merge into the property list.
     */
    private final CompilerCacheEntry compilerCacheEntry = new CompilerCacheEntry();

    public NitroComponent(String name, String source) {
        super(name);
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    // Declares a float constant of the component, with its bounds.
    public FloatConstantDeclaration addProperty(String name, double value, double min, double max) {
        FloatConstantDeclaration declaration = FloatConstantDeclaration.create(name, value);
        declaration.setMin(min);
        declaration.setMax(max);
        properties.add(declaration);
        // Notifies on every add, even when the name is already in the list.
        FloatDocument.changed(this);
        return declaration;
    }

    @Override
    public ComponentModel getModel() {
        return this;
    }

    @Override
    public List getItems() {
        return getProperties();
    }

    @Override
    public List getLabels() {
        return List.of(getTitle());
    }

    @Override
    public ComponentValues getContent() {
        return this;
    }

    @Override
    public String getName() {
        return getTitle();
    }

    // The component's inports: it declares none of its own beyond its properties.
    @Override
    public FieldList getFields() {
        return Collections::emptyList;
    }

    @Override
    public ComponentField getField(int index) {
        // getFields yields an empty list, so every index is out of range here.
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public void forEachParameter(Consumer<ParentLink> action) {
        for (FloatConstantDeclaration declaration : properties) {
            action.accept(new ParentLink(this, declaration.getName()));
        }
    }

    @Override
    public void forEachValue(boolean includeHidden, BiConsumer<String, Object> action) {
        for (FloatConstantDeclaration declaration : properties) {
            action.accept(declaration.getName(), declaration.getValue());
        }
    }

    @Override
    public List getProperties() {
        // A read-only view, not a copy: later adds and clears show through it.
        return Collections.unmodifiableList(properties);
    }

    @Override
    public void purgeProperties() {
        // Drops hand-added and compiled properties alike; the next successful forceCompile brings
        // back only what the source declares.
        properties.clear();
        FloatDocument.changed(this);
    }

    @Override
    public BooleanParam isDebug() {
        return debug;
    }

    @Override
    public BooleanParam isAssert() {
        return assertions;
    }

    @Override
    public BooleanParam isArrayBoundsCheck() {
        return arrayBoundsCheck;
    }

    @Override
    public BooleanParam isPrintlnOutput() {
        return printlnOutput;
    }

    @Override
    public BooleanParam isDumpLlvm() {
        return dumpLlvm;
    }

    // Compiles the component's source (its file in the library's Nitro folder, else its own) with its compile options
    // into its compiler cache entry (IR, symbols, ports); the float constants it declares join its properties. An
    // error is the compile status and leaves the entry.
    @Override
    public void forceCompile() {
        // Options are read at each call, so a toggled flag affects only the next compile.
        BuildOptions options = new BuildOptions();
        options.debug = debug.getBoolValue();
        options.assertions = assertions.getBoolValue();
        options.arrayBoundsChecks = arrayBoundsCheck.getBoolValue();
        options.printlnOutput = printlnOutput.getBoolValue();
        options.dumpLlvm = dumpLlvm.getBoolValue();
        try {
            // The file name is the component's name plus .nitro, e.g. Lowpass gives Lowpass.nitro;
            // the file's bytes are decoded as UTF-8.
            ResourceFile file = new ResourceFile(NitroLibrary.getDirectory(), getName() + ".nitro");
            NitroCompiler.compile(compilerCacheEntry, getName(), file.exists() ? new String(file.readBytes(), StandardCharsets.UTF_8) : source, options);
        } catch (Exception e) {
            compileStatus = "Nitro compile error in " + getName() + ": " + e.getMessage();
            Notifier.show(compileStatus, 5);
            // Returning here skips the merge and the change notice, so the property list stays as
            // it was.
            return;
        }
        // Merge by name: an existing declaration is kept with its value, new names are appended
        // and none are removed; e.g. list [cutoff] with compiled cutoff and q becomes [cutoff, q].
        for (int i = 0; i < compilerCacheEntry.getNitroPropertyCount(); i++) {
            // A compiled property that is not a NitroListItem holding a FloatConstantDeclaration
            // throws ClassCastException here, and this is outside the try, so it reaches the
            // caller.
            FloatConstantDeclaration constant = (FloatConstantDeclaration) ((NitroListItem) compilerCacheEntry.getNitroProperty(i)).getDeclaration();
            if (properties.stream().noneMatch(p -> p.getName().equals(constant.getName()))) {
                properties.add(constant);
            }
        }
        FloatDocument.changed(this);
        compileStatus = "Compiled " + getName();
    }

    public CompilerCacheEntry getCompilerCacheEntry() {
        return compilerCacheEntry;
    }

    public String getCompileStatus() {
        return compileStatus;
    }
}
