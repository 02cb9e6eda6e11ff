package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One edit of a document, as the user undoes it: while it is open on a thread, each model about to change for the
 * first time in it saves how to restore its state; undoing the edit restores them, the last saved first.
 * {@link #begin}/{@link #end} open and close the change of one model (as {@link ChangeTracker} does).
 */
public class EditScope {
    private static final ThreadLocal<EditScope> OPEN = new ThreadLocal<>();

    private final Map<Object, Runnable> restores = new IdentityHashMap<>();
    private final List<Runnable> order = new ArrayList<>();
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Opens a change of the given model on this thread. */
    public static void begin(ParamModel model) {
        ChangeTracker.begin(model);
    }

    /** Closes the change of the given model that was opened last. */
    public static void end(ParamModel model) {
        ChangeTracker.end(model);
    }

    /**
     * Tells the edit open on this thread (if any) that the given object is about to change: the first time, it keeps
     * the restore the object gives.
     */
    public static void save(Object key, java.util.function.Supplier<Runnable> restore) {
        EditScope scope = OPEN.get();
        if (scope != null && !scope.restores.containsKey(key)) {
            Runnable r = restore.get();
            scope.restores.put(key, r);
            scope.order.add(r);
        }
    }

    /** Runs the given changes as part of this edit. */
    public void record(Runnable changes) {
        EditScope outer = OPEN.get();
        OPEN.set(this);
        try {
            changes.run();
        } finally {
            OPEN.set(outer);
        }
    }

    /** Opens this edit on this thread; false if another one is open. */
    public boolean open() {
        if (OPEN.get() != null) {
            return false;
        }
        OPEN.set(this);
        return true;
    }

    public void close() {
        if (OPEN.get() == this) {
            OPEN.remove();
        }
    }

    /** Whether something changed in this edit. */
    public boolean hasChanges() {
        return !order.isEmpty();
    }

    /** Restores what changed in this edit, and forgets it. */
    public void undo() {
        for (int i = order.size() - 1; i >= 0; i--) {
            order.get(i).run();
        }
        order.clear();
        restores.clear();
    }
}
