package com.drarovan.base.platform;

public class NativeMemoryBlock {
    private final NativeMemoryPool pool;
    private final int size;
    private final boolean owned;
    private long address;

    NativeMemoryBlock(final NativeMemoryPool pool, final long address, final int size, final boolean owned) {
        this.pool = pool;
        this.address = address;
        this.size = size;
        this.owned = owned;
        pool.count(size);
    }

    public long getAddress() {
        return address;
    }

    public int getSize() {
        return size;
    }

    public void free() {
        if (address != 0) {
            if (owned) {
                NativeMemoryPool.UNSAFE.freeMemory(address);
            }
            address = 0;
            pool.count(-size);
        }
    }
}
