/*
 * Owns one X11Display per test and closes it in close, so it is used in try-with-resources. Work
 * on the display thread goes through call, which blocks the test thread until the task ends.
 * Window events flow through a listener into the shared events queue, and await drains that queue
 * until an event of the requested type appears.
 */
package com.drarovan.x11_windowing_system;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.drarovan.windowing_system.DisplayConfig;

import unnamed.WindowEvent;
import unnamed.WindowShownEvent;

// A display opened on $DISPLAY (Xvfb with a window manager in the tests), with helpers to run code on its display
// thread, to wait for a window's events and to drive and read the X server with the X tools.
final class X11Fixture implements AutoCloseable {
    final X11Display display;
    /**
     * Filled by the listeners of windows made with window. await removes events as it reads them,
     * including events of other types.
     */
    final BlockingQueue<WindowEvent> events = new LinkedBlockingQueue<>();

    X11Fixture(final DisplayConfig config) {
        display = (X11Display) X11WindowingSystem.getInstance().createDisplay(null, "FloatTest", "float-test", config,
            Thread::new);
    }

    X11Fixture() {
        // The default configuration; X11InputTest passes true as the first argument for its touch
        // test.
        this(new DisplayConfig(false, true));
    }

    <T> T call(final Callable<T> task) throws Exception {
        final CompletableFuture<T> result = new CompletableFuture<>();
        // Any Throwable from the task, assertion failures included, is moved into the future so it
        // reaches the test thread.
        display.invokeLater(() -> {
            try {
                result.complete(task.call());
            } catch (final Throwable e) {
                result.completeExceptionally(e);
            }
        });
        try {
            // Waits at most 10 seconds; a slower task ends the test with TimeoutException. An
            // Error cause, such as a failed assertion on the display thread, is rethrown unchanged
            // so JUnit reports it as a failure.
            return result.get(10, TimeUnit.SECONDS);
        } catch (final java.util.concurrent.ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    void run(final Runnable task) throws Exception {
        call(() -> {
            task.run();
            return null;
        });
    }

    // A shown titled window whose events go to the queue.
    X11TitledWindowHandle window(final int width, final int height) throws Exception {
        final X11TitledWindowHandle window = call(() -> (X11TitledWindowHandle) display.createTitledWindow(null, 50, 50,
            width, height, true));
        run(() -> {
            // The listener is set before the window is shown, so its WindowShownEvent cannot be
            // missed. The method returns only once that event has arrived.
            window.setListener(events::add);
            window.setVisible(true);
        });
        await(WindowShownEvent.class);
        return window;
    }

    <E> E await(final Class<E> type) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10000;
        WindowEvent event;
        // Each poll waits for the time left until the 10-second deadline, and at least 1 ms.
        // Events of other types are dropped.
        while ((event = events.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        // fail always throws; its generic return type lets it stand as the return expression.
        return fail("no " + type.getSimpleName() + " within 10 s");
    }

    static String sh(final String... command) throws IOException, InterruptedException {
        // Standard error is merged into the output, which is read to its end before waiting for
        // the process. Only an exit within 20 seconds is asserted.
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(20, TimeUnit.SECONDS), String.join(" ", command));
        return output;
    }

    // The colour (0xRRGGBB) of a pixel of a window, read back from the server.
    static int pixel(final long windowId, final int x, final int y) throws IOException, InterruptedException {
        final String text = sh("import", "-window", String.valueOf(windowId), "-crop", "1x1+" + x + "+" + y, "txt:-");
        // The import command's txt output has a header whose third number is the maximum channel
        // value, followed by the pixel as (r,g,b).
        final Matcher max = Pattern.compile("enumeration: \\d+,\\d+,(\\d+),").matcher(text);
        final Matcher rgb = Pattern.compile("\\((\\d+),(\\d+),(\\d+)").matcher(text);
        assertTrue(max.find() && rgb.find(), text);
        // Channels are scaled to 0-255. With a maximum of 65535 the divisor is 65535 / 255 = 257,
        // so a channel of 32896 becomes 128; with a maximum of 255 the divisor is 1. Each channel
        // is shifted into the next byte, giving 0xRRGGBB.
        final int scale = Integer.parseInt(max.group(1)) / 255;
        int value = 0;
        for (int i = 1; i <= 3; i++) {
            value = value << 8 | Integer.parseInt(rgb.group(i)) / scale;
        }
        return value;
    }

    @Override
    public void close() {
        display.close();
    }
}
