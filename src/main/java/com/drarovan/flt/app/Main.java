package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;

import com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.x11_windowing_system.X11WindowingSystem;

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
        openMainWindow();
    }

    // Opens the display and on it the main window; closing the window ends the program. Without an X display
    // ($DISPLAY unset) the program goes on without a window.
    static Display openMainWindow() {
        if (System.getenv("DISPLAY") == null) {
            System.out.println("no display: running without a window");
            return null;
        }
        final Display display = X11WindowingSystem.getInstance().createDisplay(null, "Float", "float",
            new DisplayConfig(false, true), Thread::new);
        display.invokeLater(() -> {
            final TitledWindowHandle window = display.createTitledWindow(null, 80, 60, 960, 600, true);
            window.setTitle("Float");
            window.setSizeLimits(320, 240, Integer.MAX_VALUE, Integer.MAX_VALUE);
            window.setListener(new MainWindow(window));
            window.setVisible(true);
            System.out.println("main window open");
        });
        return display;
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
