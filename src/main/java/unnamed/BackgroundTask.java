package unnamed;

import com.drarovan.flt.app.AppServices;

// A task of the program that runs apart from the model's thread, with a name and a status text to show.
public abstract class BackgroundTask implements Runnable, ProgressMonitor {

    protected BackgroundTask(final AppServices services, final TaskName name) {
        this.name = name;
    }

    public TaskName getName() {
        return name;
    }

    // Called before the task runs, with what its progress goes to (the task itself); a hook for subclasses.
    protected void prepare(final ProgressMonitor progress) {
    }

    public boolean runsInBackground() {
        return false;
    }

    public void setStatusText(final String text) {
        this.statusText = text;
    }

    public String getStatusText() {
        return statusText;
    }

    // Prepares and runs the task: on a thread of its own (returned, started) when it runs in the background, else
    // here (null is returned).
    public Thread start() {
        prepare(this);
        if (!runsInBackground()) {
            run();
            return null;
        }
        final Thread thread = new Thread(this, name.toString());
        thread.start();
        return thread;
    }

    private final TaskName name;
    private String statusText = "";
}
