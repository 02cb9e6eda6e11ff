package unnamed;

public interface ProgressMonitor {
}
