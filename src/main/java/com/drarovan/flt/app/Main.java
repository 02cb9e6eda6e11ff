package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;

import com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem;

import unnamed.FileNotificationSystem;
import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;

// The program's start: creates the program's parts and sets them going.
public class Main {
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: Main <library folder>");
            System.exit(2);
        }
        watchLibrary(new File(args[0]));
    }

    // Watches the library folder and its sub-folders, printing each change until the process is stopped.
    static FileSystemWatcher watchLibrary(File folder) throws IOException {
        FileSystemWatcher watcher = LinuxFileNotificationSystem.getInstance().createFileWatcher(
            folder, FileNotificationSystem.ALL_EVENTS, true, new FileWatcherListener() {
                @Override
                public void onCreated(FileSystemWatcher watcher, String name) {
                    System.out.println("created " + name);
                }

                @Override
                public void onModified(FileSystemWatcher watcher, String name) {
                    System.out.println("modified " + name);
                }

                @Override
                public void onDeleted(FileSystemWatcher watcher, String name) {
                    System.out.println("deleted " + name);
                }
            });
        System.out.println("watching " + folder.getAbsolutePath());
        return watcher;
    }
}
