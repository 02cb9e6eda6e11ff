package unnamed;

import java.io.File;

// One watch on a directory; the platform's file notification system reports its changes to the listener.
public abstract class FileSystemWatcher {
    protected final FileWatcherListener listener;
    private final boolean recursive;

    protected FileSystemWatcher(File dir, int events, boolean recursive, FileWatcherListener listener) {
        this.recursive = recursive;
        this.listener = listener;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public abstract void close();
}
