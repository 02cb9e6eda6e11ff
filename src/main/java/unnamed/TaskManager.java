package unnamed;

import java.util.ArrayList;
import java.util.List;

// Keeps the program's running background tasks, from their start to their end.
public class TaskManager {
    private final List<BackgroundTask> running = new ArrayList<>();

    synchronized void begin(final BackgroundTask task) {
        running.add(task);
    }

    synchronized void end(final BackgroundTask task) {
        running.remove(task);
    }

    public synchronized List<BackgroundTask> getRunningTasks() {
        return new ArrayList<>(running);
    }
}
