package com.drarovan.windowing_system;

// How a display is opened: whether the mouse's selection button makes touch events, and whether window buffers may
// be shared with the server.
public class DisplayConfig {
    private final boolean touchEnabled;
    private final boolean sharedMemory;

    public DisplayConfig(final boolean touchEnabled, final boolean sharedMemory) {
        this.touchEnabled = touchEnabled;
        this.sharedMemory = sharedMemory;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public boolean allowsSharedMemory() {
        return sharedMemory;
    }
}
