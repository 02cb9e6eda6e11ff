/*
 * Provides one process-wide notification system. Building the single instance loads the library,
 * runs its init and starts a reader thread, and callers get directory watchers through
 * createWatcher.
 */
package com.drarovan.base.file_notification.linux;

import java.io.File;
import java.io.IOException;

import unnamed.FileNotificationSystem;
import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;
import unnamed.NativeLibraries;

public final class LinuxFileNotificationSystem extends FileNotificationSystem
{
    /**
     * Created eagerly when the class initialises, so the library load and the reader thread start
     * on first use of the class.
     */
    private static final LinuxFileNotificationSystem instance = new LinuxFileNotificationSystem();

    public static LinuxFileNotificationSystem getInstance()
    {
        return instance;
    }

    private static native void init();
    static native void readNotifications();

    private LinuxFileNotificationSystem()
    {
        // The library must be loaded before any native method here can link, and init runs before
        // the reader thread calls readNotifications.
        NativeLibraries.load("base-file-notification-linux");
        init();
        new NotificationReaderThread(this, "inotify").start();
    }

    public LinuxFileSystemWatcher createWatcher(
        File dir, int events, boolean recursive, FileWatcherListener listener) throws IOException
    {
        return new LinuxFileSystemWatcher(dir, events, recursive, listener);
    }

    @Override
    public FileSystemWatcher createFileWatcher(
        File dir, int events, boolean recursive, FileWatcherListener listener) throws IOException
    {
        return createWatcher(dir, events, recursive, listener);
    }
}
