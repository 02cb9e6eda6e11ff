/*
 * Wraps a native memory address handed out by NativeMemoryPool, copying bytes into and out of it
 * one byte at a time. free releases the memory only when the block owns it. Blocks made by wrap
 * over memory the pool does not own leave that memory untouched.
 */
package com.drarovan.base.platform;

public class NativeMemoryBlock {
    private final boolean owned;
    private long address;

    /**
     * Neither the pool nor the size is stored, so the block does not know its own size.
     */
    NativeMemoryBlock(final NativeMemoryPool pool, final long address, final int size, final boolean owned) {
        this.address = address;
        this.owned = owned;
    }

    public long getAddress() {
        return address;
    }

    // Copies bytes into the block at the offset.
    public void put(final int offset, final byte[] bytes) {
        // Nothing checks offset or length against the allocated size, so the caller must keep
        // offset plus length within it.
        for (int i = 0; i < bytes.length; i++) {
            NativeMemoryPool.UNSAFE.putByte(address + offset + i, bytes[i]);
        }
    }

    // Copies length bytes out of the block from the offset.
    public byte[] get(final int offset, final int length) {
        final byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = NativeMemoryPool.UNSAFE.getByte(address + offset + i);
        }
        return bytes;
    }

    public void free() {
        // Setting the address to 0 marks the block as freed, so a second call to free does
        // nothing.
        if (address != 0) {
            if (owned) {
                NativeMemoryPool.UNSAFE.freeMemory(address);
            }
            address = 0;
        }
    }
}
