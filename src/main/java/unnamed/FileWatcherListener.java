/*
 * Hears of files created, modified or deleted, with the watcher that saw them.
 */
package unnamed;

public interface FileWatcherListener {
    void onCreated(FileSystemWatcher watcher, String name);

    void onModified(FileSystemWatcher watcher, String name);

    void onDeleted(FileSystemWatcher watcher, String name);
}
