/*
 * The base operations on a native window: disposal, its display and id, visibility, position and
 * size, size conversion, the cursor shape and moving the mouse pointer.
 */
package com.drarovan.windowing_system;

import com.drarovan.base.geom.LongSize;

public interface WindowHandle {
    void dispose();

    Display getDisplay();

    long getId();

    void setVisible(boolean visible);

    boolean isVisible();

    int getX();

    int getY();

    int getWidth();

    int getHeight();

    LongSize convertSize(LongSize physicalSize);

    void setCursor(CursorShape cursor, int x, int y);

    void moveMouseCursorTo(double wx, double wy);
}
