/*
 * Tests ControlScriptScanner. A background scan registers a task in a TaskManager, and its status
 * text can be read while the scan is held back. A scan started after a script file is written
 * finds that file. A scanner pointed at a folder that does not exist ends with no scripts. The
 * first test uses a latch to control when the first scan may run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ControlScriptScanTaskTest {
    @Test
    void aScanOnATaskFindsANewScriptAndShowsItsProgressText(@TempDir Path library) throws Exception {
        // Creates the script folder empty and puts a non-script file at the library root, so the
        // only .control.js file is the one written later.
        Files.createDirectories(library.resolve("Controller Scripts/Vendor"));
        Files.writeString(library.resolve("notes.txt"), "");
        ControlScriptScanner scanner = new ControlScriptScanner(library.toFile());
        TaskManager tasks = new TaskManager();
        CountDownLatch release = new CountDownLatch(1);
        // The executor passed here waits on the latch before it runs the scan, so the first task
        // stays running until release.countDown. Each call makes a new single-thread executor.
        CompletableFuture<Void> first = scanner.scanInBackground(tasks, command -> Executors.newSingleThreadExecutor().execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            command.run();
        }));
        // Read while the latch still blocks, so one task is running and its status text is the key
        // it was given.
        assertEquals("scanning_for_control_scripts", tasks.getRunningTasks().get(0).getStatusText());
        release.countDown();
        // Written only after the first scan is released. The second scan starts after the write
        // and is awaited with a five-second limit.
        Path script = Files.writeString(library.resolve("Controller Scripts/Vendor/Pad.control.js"), "");
        scanner.scanInBackground(tasks, Executors.newSingleThreadExecutor()).get(5, TimeUnit.SECONDS);
        first.get(5, TimeUnit.SECONDS);
        assertEquals(List.of(script.toFile()), scanner.getScripts());
        // Both scan tasks are expected to have left the running list once both futures have
        // completed.
        assertTrue(tasks.getRunningTasks().isEmpty());
    }

    @Test
    void aMissingFolderHasNoScripts() {
        // The folder does not exist. scan runs on the calling thread and must leave the script
        // list empty without throwing.
        ControlScriptScanner scanner = new ControlScriptScanner(new File("/nonexistent/float library"));
        scanner.scan();
        assertEquals(List.of(), scanner.getScripts());
    }
}
