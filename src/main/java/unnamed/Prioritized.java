package unnamed;

// Something done in order of its priority (lowest first).
public interface Prioritized {
    double getPriority();
}
