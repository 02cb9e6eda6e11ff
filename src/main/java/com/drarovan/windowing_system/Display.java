package com.drarovan.windowing_system;

import com.drarovan.graphics.ImageLoader;

import unnamed.PopupWindow;

// A connection to a display: its screens, its windows and the thread that runs its tasks.
public abstract class Display {
    private final ImageLoader imageLoader = new ImageLoader();

    public abstract Screen getScreenAt(int x, int y);

    // Runs the task on the display thread, after the tasks posted before it.
    public abstract void invokeLater(Runnable task);

    public abstract TitledWindowHandle createTitledWindow(TitledWindowHandle parent, int x, int y, int width, int height,
            boolean resizable);

    public abstract FileDialog createFileDialog();

    // A popup window of the given size over the parent window, not yet shown.
    public abstract PopupWindow createPopupWindow(TopLevelWindowHandle parent, int width, int height);

    public abstract void close();

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
