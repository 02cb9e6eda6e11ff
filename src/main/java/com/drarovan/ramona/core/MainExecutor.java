package com.drarovan.ramona.core;

// The program's main (model) thread as an executor, with the execution context that work on it enters and leaves.
public class MainExecutor extends Display {

    public ExecutionContext getContext() {
        return context;
    }

    // Marks the context as the one the calling thread works in, until leave().
    public void enter(final ExecutionContext entered) {
        current.set(entered);
    }

    public void leave() {
        current.remove();
    }

    private final ExecutionContext context = new ExecutionContext();
    private final ThreadLocal<ExecutionContext> current = new ThreadLocal<>();
}
