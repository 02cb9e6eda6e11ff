package unnamed;

import java.util.ArrayList;
import java.util.List;

// Bounce items that the engine renders in one pass: the tracks it renders (its sources), in the order of the
// groups' priorities, with the metadata of their files, until it is cancelled. Its result is the rendered frames.
public class BounceGroup implements Prioritized {

    public BounceGroup(final double priority) {
        this.priority = priority;
    }

    @Override
    public double getPriority() {
        return priority;
    }

    public void addSource(final Track source) {
        sources.add(source);
    }

    public List<Track> getSources() {
        return sources;
    }

    public void setTask(final BounceTask task) {
        this.task = task;
    }

    public BounceTask getTask() {
        return task;
    }

    public GroupSettings getSettings() {
        return settings;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public BounceResult getResult() {
        return result;
    }

    public void setResult(final BounceResult result) {
        this.result = result;
    }

    private final double priority;
    private final List<Track> sources = new ArrayList<>();
    private final GroupSettings settings = new GroupSettings();
    private BounceTask task;
    private volatile boolean cancelled;
    private BounceResult result;
}
