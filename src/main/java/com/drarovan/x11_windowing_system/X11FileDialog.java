/*
 * Shows a file chooser by running an external helper program on a background thread and reporting
 * the outcome through the display's invokeLater queue. launchDialog turns the dialog settings
 * (title, size, selection mode, filters, places, initial file or directory, owner window) into
 * command-line options. It waits for the process and reads the chosen paths, one per line, from a
 * temporary output file. Exit status 0 with at least one path posts an X11FileDialogResult; the
 * other outcomes handled here post X11FileDialogCancelled.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.base.io.FileUtils;
import com.drarovan.base.io.ReadOptions;
import com.drarovan.windowing_system.FileDialog;
import com.drarovan.windowing_system.FileSelectionMode;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApplicationPaths;
import unnamed.DebugUtil;
import unnamed.FileTypeFilter;
import unnamed.TextUtils;

class X11FileDialog extends FileDialog {

    public X11FileDialog(X11Display display) {
        super(display);
    }

    @Override
    protected void showDialog() {
        // the external dialog process is run on its own thread
        new Thread(() -> launchDialog()).start();
    }

    /**
     * The owner must be an X11TitledWindowHandle or null for this cast to succeed.
     */
    public X11TitledWindowHandle getTitledWindowHandle() {
        return (X11TitledWindowHandle) super.getOwnerWindow();
    }

    /**
     * Prefers the helper bundled with the application when it is executable, otherwise falls back
     * to a bare command name resolved through the search path.
     */
    private static String findDialogCommand() {
        File bundledShowFileDialog = ApplicationPaths.getInstance().getShowFileDialogExecutable();
        if (bundledShowFileDialog.canExecute()) {
            return bundledShowFileDialog.getAbsolutePath();
        }
        return "show-file-dialog-gtk3";
    }

    /**
     * Resolved once when the class loads, so every dialog in the process uses the same command.
     */
    private static final String dialogCommand = findDialogCommand();

    @Override
    public void addPlace(File p) {
        super.addPlace(p);
        // The list is created on first use, so dialogs without extra places pass no --place
        // options.
        if (places == null) {
            places = new ArrayList<String>(3);
        }
        places.add(p.getAbsolutePath());
    }

    private void launchDialog() {
        List<String> args = new ArrayList<String>();
        args.add(dialogCommand);
        String t = getTitle();
        if (t != null && !t.isEmpty()) {
            args.add("--title");
            args.add(t);
        }
        int width = getWidth();
        if (width > 0) {
            args.add("--width");
            args.add(String.valueOf(width));
        }
        int height = getHeight();
        if (height > 0) {
            args.add("--height");
            args.add(String.valueOf(height));
        }
        if (isMultipleSelection()) {
            args.add("--multiple");
        }
        if (getSelectionMode() == FileSelectionMode.DIRECTORY_ONLY) {
            args.add("--directory");
        }
        if (isSaveDialog()) {
            args.add("--save");
            if (isConfirmOverwrite()) {
                args.add("--confirm-overwrite");
            }
        }
        if (!fileFilters.isEmpty()) {
            StringBuilder sb = new StringBuilder(50);
            // With two or more filters an extra "All Supported" filter comes first, joining every
            // extension, e.g. a png+jpg filter and a gif filter give "*.png|*.jpg|*.gif". Each
            // filter then follows with its own description and pattern.
            if (fileFilters.size() > 1) {
                args.add("--file-filter");
                args.add("All Supported");
                sb.setLength(0);
                for (FileTypeFilter ff : fileFilters) {
                    for (String extn : ff.getExtensions()) {
                        if (sb.length() > 0) {
                            sb.append("|");
                        }
                        sb.append("*.").append(extn);
                    }
                }
                args.add(sb.toString());
            }
            for (FileTypeFilter ff : fileFilters) {
                args.add("--file-filter");
                args.add(ff.getDescription());
                sb.setLength(0);
                for (String extn : ff.getExtensions()) {
                    if (sb.length() > 0) {
                        sb.append("|");
                    }
                    sb.append("*.").append(extn);
                }
                args.add(sb.toString());
            }
        }
        if (places != null) {
            for (String place : places) {
                args.add("--place");
                args.add(place);
            }
        }
        // An initial file takes precedence; the initial directory is passed only when no file is
        // set.
        File initialFile = getInitialFile();
        if (initialFile != null) {
            args.add("--filename");
            args.add(initialFile.getAbsolutePath());
        } else if (getInitialDirectory() != null) {
            args.add("--initial-directory");
            args.add(getInitialDirectory().getAbsolutePath());
        }

        X11TitledWindowHandle handle = getTitledWindowHandle();
        // The owner's X11 window id is passed with --attach only when the dialog has an owner.
        if (handle != null) {
            args.add("--attach");
            args.add(String.valueOf(handle.mWindowId));
        }

        File tempFile = null;
        try {
            // The helper writes its selection to this file. The finally block deletes it on every
            // path, including the early return after a result is posted.
            tempFile = File.createTempFile("file-dialog", ".txt");
            args.add("--output");
            args.add(tempFile.getAbsolutePath());
            ProcessBuilder processBuilder = new ProcessBuilder(args);
            processBuilder.inheritIO();

            final Map<String, String> env = processBuilder.environment();
            // When DRAROVAN_EXTERNAL_APP_LIBRARY_PATH is set, its value becomes the child's
            // LD_LIBRARY_PATH and the variable itself is removed from the child's environment.
            final String librarySearchPath = System.getenv("DRAROVAN_EXTERNAL_APP_LIBRARY_PATH");
            if (librarySearchPath != null) {
                env.put("LD_LIBRARY_PATH", librarySearchPath);
                env.remove("DRAROVAN_EXTERNAL_APP_LIBRARY_PATH");
            } else {
                // the dialog process does not get our library path
                env.remove("LD_LIBRARY_PATH");
            }

            Process p = processBuilder.start();
            // Blocks this background thread until the helper exits; a nonzero status falls through
            // to the cancellation below.
            int ret = p.waitFor();
            if (ret == 0) {
                String output = FileUtils.readText(tempFile, StandardCharsets.UTF_8, ReadOptions.STANDARD);
                String[] paths = TextUtils.split(output, "\n");
                List<File> files = new ArrayList<File>();
                for (String path : paths) {
                    // Empty lines in the output are skipped.
                    if (!path.isEmpty()) {
                        files.add(new File(path));
                    }
                }
                assert DebugUtil.check(!files.isEmpty());

                if (!files.isEmpty()) {
                    getDisplay().invokeLater(new X11FileDialogResult(this, files));
                    return;
                }
            }
        } catch (IOException | InterruptedException e) {
            DebugUtil.LOG.error("Error launching show file dialog command", e);
        } finally {
            if (tempFile != null) {
                tempFile.delete();
            }
        }
        // Reached on nonzero exit, on an empty selection, or after a logged I/O or interrupt
        // error; each of these is reported as a cancellation.
        getDisplay().invokeLater(new X11FileDialogCancelled(this));
    }

    @Override
    public TitledWindowHandle getOwnerWindow() {
        return getTitledWindowHandle();
    }

    private List<String> places;
}
