/*
 * Walks a folder and its sub-folders for regular files whose names end in SUFFIX, stores them
 * sorted, then runs every registered listener. scan works on the calling thread; scanInBackground
 * hands this scanner to a task that runs on the given executor.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// Finds the control-script files (*.control.js) under a folder and its sub-folders, and tells its listeners
// the scripts of each scan.
public class ControlScriptScanner {
    public static final String SUFFIX = ".control.js";
    private final File folder;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile and replaced whole on each scan, so getScripts on another thread sees a complete
     * list.
     */
    private volatile List<File> scripts = List.of();

    public ControlScriptScanner(final File folder) {
        this.folder = folder;
    }

    public void scan() {
        // A missing folder or a plain file empties the list and still runs the listeners.
        if (!folder.isDirectory()) {
            scripts = List.of();
        }
        else {
            try (Stream<Path> files = Files.walk(folder.toPath())) {
                // Sorted in File order, so repeated scans of unchanged folders give the same
                // sequence.
                scripts = files.filter(p -> p.getFileName().toString().endsWith(SUFFIX) && Files.isRegularFile(p))
                    .map(Path::toFile).sorted().collect(Collectors.toUnmodifiableList());
            }
            catch (IOException | UncheckedIOException e) {
                // On a walk failure the previous list stays and no listener runs.
                Loggers.GENERAL.error("Error scanning for control scripts in " + folder, e);
                return;
            }
        }
        listeners.forEach(Runnable::run);
    }

    // Scans on a background task of the task manager, run on the executor.
    public CompletableFuture<Void> scanInBackground(final TaskManager taskManager, final Executor executor) {
        return new ControlScriptScanTask(this, taskManager, executor).schedule();
    }

    public List<File> getScripts() {
        return scripts;
    }

    public File getFolder() {
        return folder;
    }

    public void addListener(final Runnable listener) {
        listeners.add(listener);
    }
}
