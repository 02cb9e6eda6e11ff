package com.drarovan.ramona.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The thread the model's changes are made on: tasks handed to asyncExec run on it, one after the other.
public class Display {

    public void asyncExec(final Runnable task) {
        thread.execute(task);
    }

    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
        final Thread result = new Thread(task, "model");
        result.setDaemon(true);
        return result;
    });
}
