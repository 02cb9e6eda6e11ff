package com.drarovan.base.platform;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// Hands out blocks of native memory.
public class NativeMemoryPool {
    static final Unsafe UNSAFE;

    static {
        try {
            final Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public NativeMemoryPool(final String name) {}

    public NativeMemoryBlock allocate(final int size) {
        return new NativeMemoryBlock(this, UNSAFE.allocateMemory(size), size, true);
    }

    // A block over memory allocated elsewhere; freeing it releases the memory only if the pool owns it.
    public NativeMemoryBlock wrap(final long address, final int size, final boolean owned) {
        return new NativeMemoryBlock(this, address, size, owned);
    }
}
