package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A task that runs on an executor, kept by the task manager with its progress while it runs.
public abstract class BackgroundTask implements Runnable {
    private final TaskManager taskManager;
    private final Executor executor;

    protected BackgroundTask(final TaskManager taskManager, final Executor executor) {
        this.taskManager = taskManager;
        this.executor = executor;
    }

    // Gives the task's progress its text, before the task runs.
    protected abstract void describe(ProgressMonitor progressMonitor);

    // Registers the task with its manager and runs it on its executor; done when the task has ended.
    public CompletableFuture<Void> start() {
        describe(taskManager.begin(this));
        return CompletableFuture.runAsync(() -> {
            try {
                run();
            }
            finally {
                taskManager.end(this);
            }
        }, executor);
    }
}
