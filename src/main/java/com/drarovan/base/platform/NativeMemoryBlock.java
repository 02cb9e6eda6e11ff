package com.drarovan.base.platform;

public class NativeMemoryBlock {
    private final boolean owned;
    private long address;

    NativeMemoryBlock(final NativeMemoryPool pool, final long address, final int size, final boolean owned) {
        this.address = address;
        this.owned = owned;
    }

    public long getAddress() {
        return address;
    }

    public void free() {
        if (address != 0) {
            if (owned) {
                NativeMemoryPool.UNSAFE.freeMemory(address);
            }
            address = 0;
        }
    }
}
