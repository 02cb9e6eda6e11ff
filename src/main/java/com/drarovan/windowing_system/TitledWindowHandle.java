/*
 * Extends the top-level window handle with what a titled window can do: set its position and size
 * (each call takes a boolean flag as well), title and icons by id, read and set its WindowState,
 * set size limits, activate, raise and focus on show.
 */
package com.drarovan.windowing_system;

import java.io.File;

public interface TitledWindowHandle extends TopLevelWindowHandle {
    void setPosition(int x, int y, boolean move);

    void setSize(int w, int h, boolean resize);

    void setBounds(int x, int y, int width, int height, boolean move, boolean resize);

    void setTitle(String title);

    void setIconImage(File iconImageFile);

    void setIcon(int iconId, int pixels, int width, int height, int format);

    void removeIcon(int iconId);

    WindowState getState();

    void setState(WindowState state);

    void setSizeLimits(int minWidth, int minHeight, int maxWidth, int maxHeight);

    void activate();

    void bringToFront();

    void setFocusOnShow(boolean focusOnShow);
}
