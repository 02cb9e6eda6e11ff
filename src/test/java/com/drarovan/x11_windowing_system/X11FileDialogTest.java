/*
 * Drives the display's file dialog from outside the program. answer shows the dialog on the
 * display thread, finds its window by title with xdotool, and keeps sending one key until the
 * result callback posts. The callback must run on the display thread. A null file list is posted
 * as Optional.empty, so a cancel can be told apart from a choice.
 */
package com.drarovan.x11_windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.windowing_system.FileDialog;

import unnamed.FileTypeFilter;

// The dialog runs the stand-in helper stubs/show-file-dialog-gtk3 (zenity); xdotool answers it.
class X11FileDialogTest {
    private static Optional<List<File>> answer(final X11Fixture x, final FileDialog dialog, final String key)
            throws Exception {
        final BlockingQueue<Optional<List<File>>> results = new LinkedBlockingQueue<>();
        x.run(() -> dialog.show(files -> {
            assertTrue(x.display.isDisplayThread());
            results.add(Optional.ofNullable(files));
        }));
        // --sync makes xdotool wait until a window with the dialog's title exists.
        final String id = X11Fixture.sh("xdotool", "search", "--sync", "--name", dialog.getTitle()).trim();
        Optional<List<File>> result = null;
        // Runs up to ten rounds of a one-second pause, the key press, and a one-second wait for
        // the result. If nothing arrives, answer returns null and the caller's assertEquals fails.
        for (int i = 0; i < 10 && result == null; i++) {
            Thread.sleep(1000);
            X11Fixture.sh("xdotool", "windowactivate", "--sync", id, "key", key);
            result = results.poll(1, TimeUnit.SECONDS);
        }
        return result;
    }

    @Test
    void theChosenFilesArePosted(@TempDir final File dir) throws Exception {
        final File file = new File(dir, "song.flt");
        assertTrue(file.createNewFile());
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle owner = x.window(100, 100);
            final FileDialog dialog = x.display.createFileDialog();
            dialog.setTitle("Open a Float song");
            dialog.setOwnerWindow(owner);
            dialog.setInitialFile(file);
            dialog.addPlace(dir);
            dialog.addFileFilter(new FileTypeFilter("Float songs", "flt"));
            dialog.addFileFilter(new FileTypeFilter("Texts", "txt", "md"));
            // Return accepts the initial file, so the posted list holds exactly that file.
            assertEquals(Optional.of(List.of(file)), answer(x, dialog, "Return"));
        }
    }

    @Test
    void aCancelledDialogPostsTheCancel(@TempDir final File dir) throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final FileDialog dialog = x.display.createFileDialog();
            dialog.setTitle("Save a Float song");
            dialog.setSaveDialog(true, true);
            dialog.setInitialDirectory(dir);
            dialog.setSize(600, 400);
            // Escape cancels, which must post a null list, seen here as empty.
            assertEquals(Optional.empty(), answer(x, dialog, "Escape"));
        }
    }
}
