package com.drarovan.nitro;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A scope of a Nitro program: the compiled device at the root, then each function, block and loop. It holds its
 * symbol table and reaches the compile configuration of the root.
 */
public final class DeviceProcessor {
    /** The root scope of a device compiled with the configuration. */
    public DeviceProcessor(final SynthConfig config) {
        this.parent = null;
        this.name = "";
        this.config = config;
        this.symbols = new SymbolTable(null);
    }

    public DeviceProcessor(final DeviceProcessor parent, final String name) {
        this.parent = parent;
        this.name = name;
        this.config = null;
        this.symbols = new SymbolTable(parent == null ? null : parent.getSymbols());
    }

    public SymbolTable getSymbols() {
        return symbols;
    }

    public DeviceProcessor getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public SynthConfig getConfig() {
        return parent == null ? config : parent.getConfig();
    }

    public BuildOptions getOptions() {
        return getConfig().getBuildOptions();
    }

    /** The error codes of the device, by name (EC.NAME in source). */
    public Map<String, Integer> getErrorCodes() {
        return parent == null ? errorCodes : parent.getErrorCodes();
    }

    /** Marks the scope as one that break leaves (a loop or a switch). */
    void markLoop() {
        loop = true;
    }

    /** The innermost scope that break leaves. */
    DeviceProcessor getLoop() {
        if (loop) {
            return this;
        }
        return parent == null ? null : parent.getLoop();
    }

    void setLoopLabels(final String conditionLabel, final String endLabel) {
        this.conditionLabel = conditionLabel;
        this.endLabel = endLabel;
    }

    String getConditionLabel() {
        return conditionLabel;
    }

    String getEndLabel() {
        return endLabel;
    }

    void setReturnType(final Type returnType) {
        this.returnType = returnType;
    }

    /** The return type of the enclosing function or block. */
    Type getReturnType() {
        if (returnType != null) {
            return returnType;
        }
        return parent == null ? null : parent.getReturnType();
    }

    private final DeviceProcessor parent;
    private final String name;
    private final SynthConfig config;
    private final SymbolTable symbols;
    private final Map<String, Integer> errorCodes = new LinkedHashMap<>(Map.of("OK", 0, "ASSERTION_FAILED", 1, "INDEX_OUT_OF_BOUNDS", 2));
    private boolean loop;
    private String conditionLabel;
    private String endLabel;
    private Type returnType;
}
