package com.drarovan.x11_windowing_system;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Semaphore;

// Collects the bytes of a clipboard transfer; closing it ends the transfer and wakes the reader.
class X11ClipboardBuffer extends ByteArrayOutputStream {
    private final Semaphore signal;

    X11ClipboardBuffer(final X11ClipboardData data, final Semaphore signal) {
        this.signal = signal;
    }

    @Override
    public void close() {
        // Each call releases one permit, so closing twice wakes two waiters. The collected bytes
        // can still be read after close.
        signal.release();
    }
}
