/*
 * Subclasses create a FileSystemWatcher for a directory, given the event bits, whether to recurse,
 * and a listener.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class FileNotificationSystem {
    public static final int CREATED = 1;
    public static final int MODIFIED = 2;
    public static final int DELETED = 4;
    /**
     * The kinds are separate bits, so they combine: 1|2|4 = 7.
     */
    public static final int ALL_EVENTS = CREATED | MODIFIED | DELETED;

    public abstract FileSystemWatcher createFileWatcher(
        File dir, int events, boolean recursive, FileWatcherListener listener) throws IOException;
}
