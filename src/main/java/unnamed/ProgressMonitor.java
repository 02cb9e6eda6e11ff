package unnamed;

/** What hears the progress of a task. */
public interface ProgressMonitor {
}
