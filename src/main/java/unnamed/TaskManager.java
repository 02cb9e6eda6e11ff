package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps the program's running background tasks with their progress, from their start to their end.
public class TaskManager {
    private final Map<BackgroundTask, ProgressMonitor> running = new LinkedHashMap<>();

    synchronized ProgressMonitor begin(final BackgroundTask task) {
        final ProgressMonitor monitor = new ProgressMonitor();
        running.put(task, monitor);
        return monitor;
    }

    synchronized void end(final BackgroundTask task) {
        running.remove(task);
    }

    // The progress of each running task.
    public synchronized Map<BackgroundTask, ProgressMonitor> getRunningTasks() {
        return new LinkedHashMap<>(running);
    }
}
