/*
 * Both helpers block the calling thread: sh until the command exits, and onDisplay until the
 * display's thread has run the task. The class holds only static members and cannot be
 * instantiated.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.windowing_system.Display;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

// What the tests of the program's window share: running a command (xdotool, import) and a task on the display's thread.
final class WindowTests {
    private WindowTests() {
    }

    /**
     * Merges error output into standard output and fails the test if the command runs longer than
     * 20 s. Once the command has ended, it returns the output decoded as UTF-8.
     */
    static String sh(final String... command) throws Exception {
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        assertTrue(process.waitFor(20, TimeUnit.SECONDS));
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Queues the task on the display and waits up to 10 s. An exception from the task is rethrown
     * by get inside an ExecutionException.
     */
    static <T> T onDisplay(final Display display, final Callable<T> task) throws Exception {
        final CompletableFuture<T> result = new CompletableFuture<>();
        display.invokeLater(() -> {
            try {
                result.complete(task.call());
            } catch (final Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }
}
