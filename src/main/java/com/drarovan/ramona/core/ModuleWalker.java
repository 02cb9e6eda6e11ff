package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// Walks a model and the models it owns, depth first.
public class ModuleWalker {
    // The models of the kind under the root (itself included) that the filter accepts (null: all).
    public static <T> List<T> collect(final ModelOwner root, final Class<T> kind, final Predicate<T> filter) {
        final List<T> found = new ArrayList<>();
        walk(root, kind, filter, found);
        return found;
    }

    private static <T> void walk(final Object model, final Class<T> kind, final Predicate<T> filter, final List<T> found) {
        if (kind.isInstance(model) && (filter == null || filter.test(kind.cast(model)))) {
            found.add(kind.cast(model));
        }
        if (model instanceof ModelOwner) {
            for (final Object child : ((ModelOwner) model).children()) {
                walk(child, kind, filter, found);
            }
        }
    }
}
