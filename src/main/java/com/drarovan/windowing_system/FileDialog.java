/*
 * Holds the options a concrete dialog reads when showDialog runs. The setters only store values,
 * so options must be set before show, or refresh must be called after them. show stores the
 * listener and then displays the dialog. The subclass reports the outcome through filesChosen or
 * cancelled, which pass the file list or null to the listener that show stored, so show must come
 * first.
 */
package com.drarovan.windowing_system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.FileTypeFilter;

// An open or save dialog: its options, and the files chosen (null when it was cancelled) handed to the listener on
// the display thread.
public abstract class FileDialog {
    private final Display display;
    private String title;
    private int width;
    private int height;
    private boolean multipleSelection;
    /**
     * Selection defaults to files only; the flags default to false, and the title, files and owner
     * window default to null.
     */
    private FileSelectionMode selectionMode = FileSelectionMode.FILES_ONLY;
    private boolean saveDialog;
    private boolean confirmOverwrite;
    /**
     * Protected so that subclasses can read the filters directly; addFileFilter appends in order
     * and keeps repeats.
     */
    protected final List<FileTypeFilter> fileFilters = new ArrayList<>();
    private File initialFile;
    private File initialDirectory;
    private TitledWindowHandle ownerWindow;
    private Consumer<List<File>> listener;

    protected FileDialog(final Display display) {
        this.display = display;
    }

    /**
     * A second show replaces the stored listener, so only the most recent one hears the outcome.
     */
    public void show(final Consumer<List<File>> listener) {
        this.listener = listener;
        showDialog();
    }

    protected abstract void showDialog();

    // Shows the dialog again with its current options.
    public void refresh() {
        // Uses the listener already stored, so the outcome still goes to whoever called show.
        showDialog();
    }

    public void filesChosen(final List<File> files) {
        // The list is passed on as given, without copying.
        listener.accept(files);
    }

    public void cancelled() {
        listener.accept(null);
    }

    public Display getDisplay() {
        return display;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    public void setMultipleSelection(final boolean multipleSelection) {
        this.multipleSelection = multipleSelection;
    }

    public FileSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(final FileSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public boolean isSaveDialog() {
        return saveDialog;
    }

    /**
     * Both flags are set together; confirmOverwrite is stored even when saveDialog is false.
     */
    public void setSaveDialog(final boolean saveDialog, final boolean confirmOverwrite) {
        this.saveDialog = saveDialog;
        this.confirmOverwrite = confirmOverwrite;
    }

    public boolean isConfirmOverwrite() {
        return confirmOverwrite;
    }

    public void addFileFilter(final FileTypeFilter filter) {
        fileFilters.add(filter);
    }

    // A folder to offer beside the others; the windowing system's dialog keeps and shows them.
    public void addPlace(final File place) {}

    public File getInitialFile() {
        return initialFile;
    }

    public void setInitialFile(final File initialFile) {
        this.initialFile = initialFile;
    }

    public File getInitialDirectory() {
        return initialDirectory;
    }

    public void setInitialDirectory(final File initialDirectory) {
        this.initialDirectory = initialDirectory;
    }

    public TitledWindowHandle getOwnerWindow() {
        return ownerWindow;
    }

    public void setOwnerWindow(final TitledWindowHandle ownerWindow) {
        this.ownerWindow = ownerWindow;
    }
}
