/*
 * Opens the main window on a live X display and, with clicks sent by xdotool, goes from the Views
 * menu to the note repeat control. It opens that control's popup and picks the 1/16 division, then
 * checks the first track's note repeat rate and that the popup has closed. onDisplay runs each
 * read of widget state on the display's thread and waits up to 10 s for the result. await repeats
 * such a read until it is non-null. click combines the two: it waits until the host shows a
 * matching widget with bounds, then clicks the middle of those bounds.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.windowing_system.Display;

import unnamed.ActionButton;
import unnamed.ContentNode;
import unnamed.MenuActionModel;
import unnamed.NoteRepeatModel;
import unnamed.SettingsRegistry;
import unnamed.Track;
import unnamed.ValueControl;
import unnamed.WidgetHost;

class MenuPopupTest {
    /**
     * Static so the helpers, which take no display parameter, can reach it; the test sets it
     * before any helper runs.
     */
    private static Display display;

    @Test
    void theNoteRepeatControlClickedOpensItsPopupAndTheDivisionPickedThereSetsTheRate(@TempDir Path dir) throws Exception {
        System.setProperty(SettingsRegistry.FILE_PROPERTY, dir.resolve("settings.properties").toString());
        Main.registerSettings(Main.createTypeLibrary()).load();
        // The rate model is taken from the document before the window opens, and the final
        // assertion reads this same model.
        final NoteRepeatModel rate = Main.newDocument(null).getFirst(Track.class).getNoteRepeat();
        Main.mainWindow = null;
        display = Main.openMainWindow();
        try {
            // Keeps the first id when xdotool prints several.
            final String id = sh("xdotool", "search", "--sync", "--onlyvisible", "--name", "^Float$").trim().split("\\s+")[0];
            while (Main.mainWindow == null || onDisplay(() -> Main.mainWindow.getMenu().getBounds(Main.mainWindow.getMenu().getRoot())) == null) {
                Thread.sleep(100);
            }
            final MainWindow window = Main.mainWindow;
            // The menu host is passed directly. The view clicks pass window::getView, so the view
            // is fetched again on each try.
            click(id, window.getMenu(), w -> w instanceof MenuActionModel && "Views".equals(((MenuActionModel) w).getLabel()));
            click(id, window::getView, w -> w instanceof ActionButton && "Note repeat".equals(((ActionButton) w).getText()));
            click(id, window::getView, w -> w instanceof ValueControl);
            // The popup appears only after the click, so it is awaited.
            final MenuPopup popup = await(window::getPopup);
            // The popup has its own X window, and its handle id is the target of the next click.
            final String popupId = String.valueOf(onDisplay(() -> popup.getWindow().getHandle().getId()));
            click(popupId, popup.getEntries(), w -> w instanceof ContentNode && "1/16".equals(((ContentNode) w).getText()));
            // Picking 1/16 sets the rate to -15.0, and the value is polled for up to 5 s.
            for (int i = 0; i < 50 && !Double.valueOf(-15.0).equals(rate.getValue()); i++) {
                Thread.sleep(100);
            }
            assertEquals(-15.0, rate.getValue());
            // After the pick, the window holds no popup.
            assertNull(onDisplay(window::getPopup));
        } finally {
            display.close();
            System.clearProperty(SettingsRegistry.FILE_PROPERTY);
        }
    }

    // Clicks with xdotool, in the X window of the given id, the middle of the first widget the host shows that is
    // what is asked for, once the host is there and laid out.
    private static void click(final String window, final Callable<WidgetHost> host, final Predicate<Object> wanted) throws Exception {
        // Yields null until the host exists and shows a matching widget, so await keeps trying,
        // for about 10 s at most.
        final int[] r = await(() -> {
            final WidgetHost shown = host.call();
            final Object widget = shown == null ? null : find(shown.getRoot(), wanted);
            return widget == null ? null : shown.getBounds(widget);
        });
        // Bounds are x, y, width and height relative to the given window, and the click goes to
        // their middle.
        sh("xdotool", "mousemove", "--window", window, String.valueOf(r[0] + r[2] / 2), String.valueOf(r[1] + r[3] / 2), "click", "1");
    }

    private static void click(final String window, final WidgetHost host, final Predicate<Object> wanted) throws Exception {
        click(window, () -> host, wanted);
    }

    /**
     * Depth-first search in child order: the first widget that passes the test wins, and null
     * means none did.
     */
    private static Object find(final Object widget, final Predicate<Object> wanted) {
        if (wanted.test(widget)) {
            return widget;
        }
        for (final Object child : WidgetHost.children(widget)) {
            final Object found = find(child, wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Makes at most 101 reads, 100 ms apart. A result that is still null fails the test instead of
     * being returned.
     */
    private static <T> T await(final Callable<T> value) throws Exception {
        T got = onDisplay(value);
        for (int i = 0; i < 100 && got == null; i++) {
            Thread.sleep(100);
            got = onDisplay(value);
        }
        assertTrue(got != null);
        return got;
    }

    /**
     * Error output is merged into standard output. A command running longer than 20 s fails the
     * test, and the output is read after the process has ended.
     */
    private static String sh(final String... command) throws Exception {
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        assertTrue(process.waitFor(20, TimeUnit.SECONDS));
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * An exception from the task completes the future exceptionally, so get rethrows it inside an
     * ExecutionException. A task not run within 10 s gives a TimeoutException.
     */
    private static <T> T onDisplay(final Callable<T> task) throws Exception {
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
