/*
 * Runs the Linux file watcher against a JUnit temporary folder: each test creates a watcher over
 * that folder through the shared system instance with all event kinds, changes files on disk, and
 * checks what the listener saw. The listener turns each callback into a string such as "created
 * a.txt" and appends it to a blocking queue. expect then takes these strings one at a time, so the
 * events must arrive in exactly the asserted order. The tests that open a watcher close it as
 * their last step.
 */
package com.drarovan.base.file_notification.linux;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.FileNotificationSystem;
import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;

class LinuxFileNotificationSystemTest {
    @TempDir
    Path dir;

    /**
     * A blocking queue lets expect wait for an event that has not arrived yet instead of failing
     * at once.
     */
    final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    final FileWatcherListener listener = new FileWatcherListener() {
        @Override
        public void onCreated(FileSystemWatcher watcher, String name) {
            events.add("created " + name);
        }

        @Override
        public void onModified(FileSystemWatcher watcher, String name) {
            events.add("modified " + name);
        }

        @Override
        public void onDeleted(FileSystemWatcher watcher, String name) {
            events.add("deleted " + name);
        }
    };

    /**
     * recursive decides whether sub-folders are watched too, as the recursive and plain tests
     * below check.
     */
    FileSystemWatcher watch(boolean recursive) throws IOException {
        return LinuxFileNotificationSystem.getInstance().createFileWatcher(
            dir.toFile(), FileNotificationSystem.ALL_EVENTS, recursive, listener);
    }

    /**
     * poll returns null after five seconds without an event, so a missing event fails as a
     * mismatch against null. An unexpected event ahead of the one asked for fails in the same way.
     */
    void expect(String event) throws InterruptedException {
        assertEquals(event, events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void reportsFilesCreatedModifiedAndDeleted() throws Exception {
        FileSystemWatcher watcher = watch(false);
        Path file = dir.resolve("a.txt");
        // writeString creates the file and then writes it, and the watcher reports these as two
        // events in that order.
        Files.writeString(file, "one");
        expect("created a.txt");
        expect("modified a.txt");
        Files.delete(file);
        expect("deleted a.txt");
        watcher.close();
    }

    @Test
    void recursiveWatchReportsChangesInSubFoldersMadeLater() throws Exception {
        Files.createDirectory(dir.resolve("old"));
        FileSystemWatcher watcher = watch(true);
        // Pauses 200 ms after the watch starts, before the first change inside the sub-folder that
        // already existed.
        Thread.sleep(200);
        Files.createFile(dir.resolve("old/x"));
        expect("created old/x");
        // "new" appears only after the watch has started; the next expects check that it is
        // reported and then watched as well. Names are given relative to the watched folder, as in
        // "new/y".
        Files.createDirectory(dir.resolve("new"));
        expect("created new");
        Files.createFile(dir.resolve("new/y"));
        expect("created new/y");
        watcher.close();
    }

    @Test
    void plainWatchIgnoresSubFolders() throws Exception {
        Files.createDirectory(dir.resolve("sub"));
        FileSystemWatcher watcher = watch(false);
        // No event may come for sub/x: the next event expected is the top-level file, so any
        // report for the sub-folder would fail that check.
        Files.createFile(dir.resolve("sub/x"));
        Files.createFile(dir.resolve("top"));
        expect("created top");
        watcher.close();
    }

    @Test
    void closeEndsTheWatchAndMayBeRepeated() throws Exception {
        FileSystemWatcher watcher = watch(true);
        // A second close must not throw. Afterwards, a new file must produce no event within half
        // a second.
        watcher.close();
        watcher.close();
        Files.createFile(dir.resolve("late"));
        assertNull(events.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    void missingFolderCannotBeWatched() {
        File missing = dir.resolve("missing").toFile();
        // The IOException's message must name the missing folder.
        IOException e = assertThrows(IOException.class, () -> LinuxFileNotificationSystem.getInstance()
            .createWatcher(missing, FileNotificationSystem.ALL_EVENTS, false, listener));
        assertTrue(e.getMessage().contains("missing"));
    }
}
