package com.drarovan.flt.document.core.master.device;

// Where a mix strip's signal goes: the name of its output (the master, a group track, a hardware output).
public class ChannelRouting {

    public ChannelRouting(final String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }

    private final String output;
}
