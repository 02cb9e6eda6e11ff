package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import com.drarovan.flt.app.AppServices;

// A task of the program that runs apart from the model's thread, with a name and a status text to show: started on
// a thread of its own (start), or scheduled on an executor and kept by a task manager while it runs (schedule).
// Before it runs, its hooks (prepare, describe: the same hook under the names its subclasses override) are given
// its progress, which is the task itself.
public abstract class BackgroundTask implements Runnable, ProgressMonitor {

    protected BackgroundTask(final AppServices services, final TaskName name) {
        this.name = name;
        this.taskManager = null;
        this.executor = null;
    }

    protected BackgroundTask(final TaskManager taskManager, final Executor executor) {
        this.name = new TaskName(getClass().getSimpleName());
        this.taskManager = taskManager;
        this.executor = executor;
    }

    public TaskName getName() {
        return name;
    }

    // Called before the task runs, with what its progress goes to (the task itself); a hook for subclasses.
    protected void prepare(final ProgressMonitor progress) {
    }

    // The same hook, under the name other subclasses override (they give the progress its text).
    protected void describe(final ProgressMonitor progressMonitor) {
    }

    public boolean runsInBackground() {
        return false;
    }

    @Override
    public void setStatusText(final String text) {
        this.statusText = text;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    // Prepares and runs the task: on a thread of its own (returned, started) when it runs in the background, else
    // here (null is returned).
    public Thread start() {
        prepare(this);
        describe(this);
        if (!runsInBackground()) {
            run();
            return null;
        }
        final Thread thread = new Thread(this, name.toString());
        thread.start();
        return thread;
    }

    // Prepares the task, registers it with its manager and runs it on its executor; done when it has ended.
    public CompletableFuture<Void> schedule() {
        prepare(this);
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

    private final TaskName name;
    private final TaskManager taskManager;
    private final Executor executor;
    private volatile String statusText = "";
}
