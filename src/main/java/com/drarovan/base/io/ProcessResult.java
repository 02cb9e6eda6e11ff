package com.drarovan.base.io;

// The exit code of a process that ended and its output (standard output and error, in the order written).
public class ProcessResult {

    public ProcessResult(final int exitCode, final String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    public int getExitCode() {
        return exitCode;
    }

    public String getOutput() {
        return output;
    }

    private final int exitCode;
    private final String output;
}
