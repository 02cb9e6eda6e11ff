package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Keeps what painting computed (a sample's peaks at a zoom, say), by what it was computed from. */
public class PaintCache {
    private final Map<List<Object>, Object> entries = new HashMap<>();

    /** The value kept for the given source and scale, computed by the given supplier the first time. */
    @SuppressWarnings("unchecked")
    public <T> T get(final Object source, final double scale, final Supplier<T> compute) {
        return (T) entries.computeIfAbsent(List.of(source, scale), key -> compute.get());
    }
}
