package com.drarovan.ramona.core;

import java.util.function.Consumer;
import java.util.function.Predicate;

// Walks a model: every object the root holds (an Iterable model object holds what it iterates), then what those
// hold, depth first.
public class ModelTraversal {

    // Hands each object under the root that is of the type and that the filter accepts (null: all) to the visitor.
    public static void visitAll(final Object root, final Class<?> type, final Predicate<Object> filter, final Consumer<Object> visitor) {
        if (!(root instanceof Iterable)) {
            return;
        }
        for (final Object child : (Iterable<?>) root) {
            if (type.isInstance(child) && (filter == null || filter.test(child))) {
                visitor.accept(child);
            }
            visitAll(child, type, filter, visitor);
        }
    }
}
