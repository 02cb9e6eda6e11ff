package com.drarovan.nitro;

/**
 * The compile options of a device (the component inspector's toggles).
 */
public final class BuildOptions {
    public boolean checksEnabled() {
        return assertions || arrayBoundsChecks;
    }

    public boolean useFullPaths() {
        return fullPaths;
    }

    public boolean debug;
    public boolean assertions;
    public boolean arrayBoundsChecks;
    public boolean printlnOutput;
    public boolean dumpLlvm;
    public boolean fullPaths;
}
