package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A task that runs on an executor, kept by its task manager while it runs; it is its own progress.
public abstract class BackgroundTask implements Runnable, ProgressMonitor {
    private final TaskManager taskManager;
    private final Executor executor;
    private volatile String statusText = "";

    protected BackgroundTask(final TaskManager taskManager, final Executor executor) {
        this.taskManager = taskManager;
        this.executor = executor;
    }

    // Gives the task's progress its text, before the task runs.
    protected abstract void describe(ProgressMonitor progressMonitor);

    @Override
    public void setStatusText(final String text) {
        this.statusText = text;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    // Describes the task, registers it with its manager and runs it on its executor; done when it has ended.
    public CompletableFuture<Void> schedule() {
        describe(this);
        taskManager.begin(this);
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
